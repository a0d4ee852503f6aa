// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubParcelable;

import java.util.ArrayList;
import java.util.List;

/** A bus station; one id serves both directions. Equal when the ids are. */
public class BusStationItem extends StubParcelable {
    private final String busStationId;
    private final String busStationName;
    private final LatLonPoint latLonPoint;
    private final List<BusLineItem> busLineItems = new ArrayList<>();

    public BusStationItem(String busStationId, String busStationName, LatLonPoint latLonPoint) {
        this.busStationId = busStationId;
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationId() {
        return busStationId;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The lines that stop here; filled only in BusStationSearch results. */
    public List<BusLineItem> getBusLineItems() {
        return busLineItems;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BusStationItem && busStationId.equals(((BusStationItem) o).busStationId);
    }

    @Override
    public int hashCode() {
        return busStationId.hashCode();
    }
}
