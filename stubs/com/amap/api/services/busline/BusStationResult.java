// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.busline;

import java.util.List;

/** One page of stations, each with the lines that stop there. */
public class BusStationResult {
    private final int pageCount;
    private final List<BusStationItem> busStations;

    public BusStationResult(int pageCount, List<BusStationItem> busStations) {
        this.pageCount = pageCount;
        this.busStations = busStations;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
