/*
 * Holds the parent's account fields and kids. Each field is a primitive, a String or an ArrayList
 * of Kid, and Kid and Route are Serializable too, so Java serialization can write the whole user
 * together with its kids and their routes.
 */
package com.welsafen.sanskaar.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The logged-in parent, stored serialized by CommonActivity.
 */
public class User implements Serializable {

    private int uid;
    /**
     * The drawer header shows name, while ProfileActivity edits fname and lname, so changing those
     * two leaves name as it was.
     */
    private String name;
    private String email;
    /**
     * Password and API key are plain fields and are written out with the rest when the object is
     * serialized.
     */
    private String pass;
    private String apiKey;
    private String fname;
    private String lname;
    private String phone;
    private String address;
    /**
     * NavigationDrawerFragment loops over this list without a null check, so a stored user needs a
     * list here, empty when there are no kids.
     */
    private ArrayList<Kid> kids;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ArrayList<Kid> getKids() {
        return kids;
    }

    public void setKids(ArrayList<Kid> kids) {
        this.kids = kids;
    }
}
