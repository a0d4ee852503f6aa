// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.BusNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the stations of the backend's bus network whose name contains the query ("(公交站)" is
 * ignored), each with the line directions that stop there. The answer reaches the listener on the
 * main thread.
 */
public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    private final BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) {
        this.query = query;
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusStationAsyn() {
        final int pageNumber = query.getPageNumber(), pageSize = query.getPageSize();
        BusNetwork.search(new BusNetwork.Search() {
            @Override
            public Runnable run(BusNetwork network) {
                final BusStationResult result = network == null ? null : find(network, pageNumber, pageSize);
                return new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBusStationSearched(result, result == null ? BusNetwork.NETWORK_ERROR : BusNetwork.OK);
                        }
                    }
                };
            }
        });
    }

    private BusStationResult find(BusNetwork network, int pageNumber, int pageSize) {
        String key = query.getQueryString() == null ? "" : query.getQueryString().replace("(公交站)", "").trim();
        List<BusStationItem> found = new ArrayList<>();
        for (BusStationItem station : network.stations) {
            if (!key.isEmpty() && station.getBusStationName().contains(key)) {
                found.add(station);
            }
        }
        return new BusStationResult(BusNetwork.pageCount(found.size(), pageSize),
                BusNetwork.page(found, pageNumber, pageSize));
    }
}
