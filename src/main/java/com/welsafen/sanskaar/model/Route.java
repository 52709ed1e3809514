/*
 * Holds a route's id, name and bus name; it is Serializable because Kid keeps a list of Routes and
 * User, which holds the kids, is stored serialized.
 */
package com.welsafen.sanskaar.model;

import java.io.Serializable;

/**
 * A bus route of a kid.
 */
public class Route implements Serializable {

    private int routeId;
    private String routeName;
    private String busName;

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getBusName() {
        return busName;
    }
}
