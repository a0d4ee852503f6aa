// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.StubParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A walk (or null) followed by a ride; getBusLines holds the lines that serve the same ride
 * (empty for the last walk).
 */
public class BusStep extends StubParcelable {
    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines = new ArrayList<>();

    public BusStep(RouteBusWalkItem walk) {
        this.walk = walk;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public RouteRailwayItem getRailway() {
        return null;
    }

    public TaxiItem getTaxi() {
        return null;
    }
}
