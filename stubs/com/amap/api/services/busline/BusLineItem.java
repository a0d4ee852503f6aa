// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.busline;

import com.amap.api.services.core.StubParcelable;

import java.util.Date;
import java.util.List;

/** One direction of a line, e.g. "12路(客运站--开发区)". Equal when the ids are. */
public class BusLineItem extends StubParcelable {
    private final String busLineId;
    private final String busLineName;
    private final String originatingStation;
    private final String terminalStation;
    /** Times of day as epoch milliseconds; null when unknown. */
    private final Long firstBusTime;
    private final Long lastBusTime;
    private final float totalPrice;
    private final List<BusStationItem> busStations;

    public BusLineItem(String busLineId, String busLineName, String originatingStation, String terminalStation,
                       Date firstBusTime, Date lastBusTime, float totalPrice, List<BusStationItem> busStations) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.originatingStation = originatingStation;
        this.terminalStation = terminalStation;
        this.firstBusTime = firstBusTime == null ? null : firstBusTime.getTime();
        this.lastBusTime = lastBusTime == null ? null : lastBusTime.getTime();
        this.totalPrice = totalPrice;
        this.busStations = busStations;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getOriginatingStation() {
        return originatingStation;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public Date getFirstBusTime() {
        return firstBusTime == null ? null : new Date(firstBusTime);
    }

    public Date getLastBusTime() {
        return lastBusTime == null ? null : new Date(lastBusTime);
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    /** The stations in riding order. */
    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BusLineItem && busLineId.equals(((BusLineItem) o).busLineId);
    }

    @Override
    public int hashCode() {
        return busLineId.hashCode();
    }
}
