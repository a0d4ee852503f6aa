// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.BusNetwork;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds places among the bus stations of the backend's bus network (the only places it knows, POI
 * type 150700): by a keyword contained in the name, and with a bound only those within its radius,
 * nearest first. A type other than bus stations finds nothing. The answer reaches the listener on
 * the main thread.
 */
public class PoiSearch {
    public static final String BUS_STATION_TYPE = "150700";

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final SearchBound bound = this.bound;
        final int pageNum = query.pageNum, pageSize = query.pageSize;
        BusNetwork.search(new BusNetwork.Search() {
            @Override
            public Runnable run(BusNetwork network) {
                final PoiResult result = network == null ? null : find(network, bound, pageNum, pageSize);
                return new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(result, result == null ? BusNetwork.NETWORK_ERROR : BusNetwork.OK);
                        }
                    }
                };
            }
        });
    }

    private PoiResult find(BusNetwork network, SearchBound bound, int pageNum, int pageSize) {
        String key = query.query == null ? "" : query.query.trim();
        List<PoiItem> found = new ArrayList<>();
        if (TextUtils.isEmpty(query.ctgr) || query.ctgr.startsWith(BUS_STATION_TYPE)) {
            for (BusStationItem station : network.stations) {
                int distance = bound == null ? -1 : (int) BusNetwork.distance(bound.center, station.getLatLonPoint());
                if (station.getBusStationName().contains(key) && (bound == null || distance <= bound.radius)) {
                    PoiItem poi = new PoiItem(station.getBusStationId(), station.getLatLonPoint(),
                            station.getBusStationName(), lineNames(station));
                    poi.setDistance(distance);
                    found.add(poi);
                }
            }
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        return new PoiResult(new ArrayList<>(BusNetwork.page(found, pageNum, pageSize)));
    }

    /** "1路;5路": each line once, whichever direction. */
    private static String lineNames(BusStationItem station) {
        List<String> names = new ArrayList<>();
        for (BusLineItem line : station.getBusLineItems()) {
            String name = BusNetwork.lineName(line);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return TextUtils.join(";", names);
    }
}
