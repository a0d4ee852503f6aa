// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.StubParcelable;

import java.util.List;

/** A railway leg; the bus network here has no railway, so no step has one. */
public class RouteRailwayItem extends StubParcelable {
    private String name;
    private RailwayStationItem departurestop;
    private RailwayStationItem arrivalstop;
    private List<RailwayStationItem> viastops;

    public String getName() {
        return name;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }

    public List<RailwayStationItem> getViastops() {
        return viastops;
    }
}
