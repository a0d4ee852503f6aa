// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans bus routes on the backend's bus network: walk to a station near the start (within 1 km, or
 * the nearest one), ride one line, or two with a change at a shared station when no single line
 * serves, and walk to the target. Per line (or pair of lines) the quickest boarding is kept; lines
 * serving the same stations share a step. Riding takes 2.5 minutes a station, walking 1.2 m/s.
 * Mode, city and night buses are not told apart. The answer reaches the listener on the main thread.
 */
public class RouteSearch {
    private static final int WALK_LIMIT = 1000;
    private static final float WALK_SPEED = 1.2f;
    private static final long SECONDS_PER_STATION = 150;
    private static final int MAX_PATHS = 10;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo() == null ? null : query.getFromAndTo().getFrom();
        final LatLonPoint to = query.getFromAndTo() == null ? null : query.getFromAndTo().getTo();
        BusNetwork.search(new BusNetwork.Search() {
            @Override
            public Runnable run(BusNetwork network) {
                final int code = from == null || to == null ? BusNetwork.INVALID_PARAMS
                        : network == null ? BusNetwork.NETWORK_ERROR : BusNetwork.OK;
                final BusRouteResult result = code == BusNetwork.OK ? plan(network, from, to) : null;
                return new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBusRouteSearched(result, code);
                        }
                    }
                };
            }
        });
    }

    private static BusRouteResult plan(BusNetwork network, LatLonPoint from, LatLonPoint to) {
        List<String> starts = near(network, from), ends = near(network, to);
        Map<String, BusPath> best = new LinkedHashMap<>();
        for (BusLineItem a : network.lines) {
            List<BusStationItem> sa = a.getBusStations();
            for (int i = 0; i < sa.size(); i++) {
                if (!starts.contains(sa.get(i).getBusStationId())) {
                    continue;
                }
                for (int j = i + 1; j < sa.size(); j++) {
                    if (ends.contains(sa.get(j).getBusStationId())) {
                        keep(best, a.getBusLineId(), path(from, to, new RouteBusLineItem(a, i, j, SECONDS_PER_STATION)));
                    }
                }
            }
        }
        if (best.isEmpty()) {
            for (BusLineItem a : network.lines) {
                List<BusStationItem> sa = a.getBusStations();
                for (int i = 0; i < sa.size(); i++) {
                    if (!starts.contains(sa.get(i).getBusStationId())) {
                        continue;
                    }
                    for (int t = i + 1; t < sa.size(); t++) {
                        for (BusLineItem b : network.lines) {
                            if (BusNetwork.lineName(b).equals(BusNetwork.lineName(a))) {
                                continue;
                            }
                            List<BusStationItem> sb = b.getBusStations();
                            int k = sb.indexOf(sa.get(t));
                            for (int j = k + 1; k >= 0 && j < sb.size(); j++) {
                                if (ends.contains(sb.get(j).getBusStationId())) {
                                    keep(best, a.getBusLineId() + ">" + b.getBusLineId(), path(from, to,
                                            new RouteBusLineItem(a, i, t, SECONDS_PER_STATION),
                                            new RouteBusLineItem(b, k, j, SECONDS_PER_STATION)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lines that ride between the same stations become alternatives in one path.
        Map<String, BusPath> merged = new LinkedHashMap<>();
        for (BusPath path : best.values()) {
            String stations = "";
            for (BusStep step : path.getSteps()) {
                for (RouteBusLineItem ride : step.getBusLines()) {
                    stations += ride.getDepartureBusStation().getBusStationId() + ">" + ride.getArrivalBusStation().getBusStationId() + ";";
                }
            }
            BusPath same = merged.get(stations);
            if (same == null) {
                merged.put(stations, path);
            } else {
                for (int i = 0; i < path.getSteps().size(); i++) {
                    same.getSteps().get(i).getBusLines().addAll(path.getSteps().get(i).getBusLines());
                }
            }
        }
        List<BusPath> paths = new ArrayList<>(merged.values());
        Collections.sort(paths, new Comparator<BusPath>() {
            @Override
            public int compare(BusPath a, BusPath b) {
                return Long.compare(a.getDuration(), b.getDuration());
            }
        });
        return new BusRouteResult(paths.size() > MAX_PATHS ? new ArrayList<>(paths.subList(0, MAX_PATHS)) : paths, from, to);
    }

    /** Ids of the stations within walking distance of a point, or of the nearest one. */
    private static List<String> near(BusNetwork network, LatLonPoint point) {
        List<String> ids = new ArrayList<>();
        BusStationItem nearest = null;
        for (BusStationItem s : network.stations) {
            float d = BusNetwork.distance(point, s.getLatLonPoint());
            if (d <= WALK_LIMIT) {
                ids.add(s.getBusStationId());
            }
            if (nearest == null || d < BusNetwork.distance(point, nearest.getLatLonPoint())) {
                nearest = s;
            }
        }
        if (ids.isEmpty() && nearest != null) {
            ids.add(nearest.getBusStationId());
        }
        return ids;
    }

    /** Keeps the quicker of two paths on the same lines. */
    private static void keep(Map<String, BusPath> best, String lines, BusPath path) {
        BusPath old = best.get(lines);
        if (old == null || path.getDuration() < old.getDuration()) {
            best.put(lines, path);
        }
    }

    /** Walk to the first ride, each ride (with the walk between), then walk to the target. */
    private static BusPath path(LatLonPoint from, LatLonPoint to, RouteBusLineItem... rides) {
        BusPath path = new BusPath();
        LatLonPoint at = from;
        for (RouteBusLineItem ride : rides) {
            BusStep step = new BusStep(walk(at, ride.getDepartureBusStation().getLatLonPoint()));
            step.getBusLines().add(ride);
            path.getSteps().add(step);
            at = ride.getArrivalBusStation().getLatLonPoint();
        }
        RouteBusWalkItem last = walk(at, to);
        if (last != null) {
            path.getSteps().add(new BusStep(last));
        }
        return path;
    }

    /** Null for less than a metre. */
    private static RouteBusWalkItem walk(LatLonPoint a, LatLonPoint b) {
        float metres = BusNetwork.distance(a, b);
        return metres < 1 ? null : new RouteBusWalkItem(a, b, metres, (long) (metres / WALK_SPEED));
    }
}
