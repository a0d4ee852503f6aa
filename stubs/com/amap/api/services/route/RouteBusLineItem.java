// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.BusNetwork;

import java.util.ArrayList;
import java.util.List;

/** A ride on one line direction from a departure to an arrival station. */
public class RouteBusLineItem extends BusLineItem {
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float distance;
    private final long duration;

    /** Rides line from its station at index from to the one at index to (from < to). */
    public RouteBusLineItem(BusLineItem line, int from, int to, long secondsPerStation) {
        super(line.getBusLineId(), line.getBusLineName(), line.getOriginatingStation(), line.getTerminalStation(),
                line.getFirstBusTime(), line.getLastBusTime(), line.getTotalPrice(), line.getBusStations());
        List<BusStationItem> stations = line.getBusStations();
        departureBusStation = stations.get(from);
        arrivalBusStation = stations.get(to);
        passStations = new ArrayList<>(stations.subList(from + 1, to));
        float metres = 0;
        for (int i = from; i < to; i++) {
            metres += BusNetwork.distance(stations.get(i).getLatLonPoint(), stations.get(i + 1).getLatLonPoint());
        }
        distance = metres;
        duration = (to - from) * secondsPerStation;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    /** The stations between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }
}
