// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.core.StubParcelable;

/** A railway stop; the bus network here has no railway, so none is ever made. */
public class RailwayStationItem extends StubParcelable {
    private String name;

    public String getName() {
        return name;
    }
}
