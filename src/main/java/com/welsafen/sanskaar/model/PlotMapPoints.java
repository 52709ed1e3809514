/*
 * A plain holder for one map point: position as two doubles, heading as an int, and name, point of
 * interest, speed, title, time and ignition status as strings stored without parsing or checks.
 */
package com.welsafen.sanskaar.model;

/**
 * One bus position of a kid's route, as the map shows it.
 */
public class PlotMapPoints {

    private String kidname;
    /**
     * Latitude and longitude start at 0.0, so a point whose setters were never called sits at 0,0
     * rather than being marked as missing.
     */
    private double latitude;
    private double longitude;
    private String poi;
    /**
     * Speed is kept as text, so any units or formatting in it are returned exactly as they were
     * set.
     */
    private String speed;
    private String title;
    /**
     * Heading is an int and stays 0 until it is set.
     */
    private int heading;
    private String datetime;
    private String ignstatus;

    public String getKidname() {
        return kidname;
    }

    public void setKidname(String kidname) {
        this.kidname = kidname;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setIgnstatus(String ignstatus) {
        this.ignstatus = ignstatus;
    }
}
