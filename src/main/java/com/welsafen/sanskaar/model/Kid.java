/*
 * A serializable holder for one kid's numeric id, name and route list; it sits inside User's kid
 * list, so it must stay serializable for the stored user to be written.
 */
package com.welsafen.sanskaar.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A parent's child, with the bus routes it rides.
 */
public class Kid implements Serializable {

    private int kidId;
    private String kidname;
    /**
     * Null until setRoutes is called; the getter returns this same list, not a copy.
     */
    private ArrayList<Route> routes;

    public int getKidId() {
        return kidId;
    }

    public void setKidId(int kidId) {
        this.kidId = kidId;
    }

    public String getKidname() {
        return kidname;
    }

    public void setKidname(String kidname) {
        this.kidname = kidname;
    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(ArrayList<Route> routes) {
        this.routes = routes;
    }
}
