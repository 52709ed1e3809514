/*
 * Carries a registration enquiry as ten strings with matching getters and setters; nothing here
 * trims, checks or fills in defaults, so an empty or null value that a caller sets is returned
 * unchanged.
 */
package com.welsafen.sanskaar.model;

/**
 * A parent's registration enquiry.
 */
public class Register {

    private String parentName;
    private String parentEmail;
    private String parentGender;
    /**
     * The mobile number is a String, so leading zeros, a plus sign or spaces are kept exactly as
     * entered.
     */
    private String parentMobile;
    private String childName;
    /**
     * Class and school number are text too, so values that mix letters and digits fit without
     * conversion.
     */
    private String childClass;
    private String childSchNo;
    /**
     * Pick-up and drop are separate free-text fields, and this class does not tie them to the
     * address below.
     */
    private String pickUp;
    private String drop;
    /**
     * The full address is a single string and is not split into parts.
     */
    private String completeAddress;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentEmail() {
        return parentEmail;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public String getParentGender() {
        return parentGender;
    }

    public void setParentGender(String parentGender) {
        this.parentGender = parentGender;
    }

    public String getParentMobile() {
        return parentMobile;
    }

    public void setParentMobile(String parentMobile) {
        this.parentMobile = parentMobile;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildClass() {
        return childClass;
    }

    public void setChildClass(String childClass) {
        this.childClass = childClass;
    }

    public String getChildSchNo() {
        return childSchNo;
    }

    public void setChildSchNo(String childSchNo) {
        this.childSchNo = childSchNo;
    }

    public String getPickUp() {
        return pickUp;
    }

    public void setPickUp(String pickUp) {
        this.pickUp = pickUp;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }
}
