// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.BusNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds lines of the backend's bus network: BY_LINE_ID the direction with that id, BY_LINE_NAME
 * every direction whose number contains the query ("1" finds 1路 and 12路; a trailing 路 is
 * ignored). The answer reaches the listener on the main thread.
 */
public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        final int pageNumber = query.getPageNumber(), pageSize = query.getPageSize();
        BusNetwork.search(new BusNetwork.Search() {
            @Override
            public Runnable run(BusNetwork network) {
                final BusLineResult result = network == null ? null : find(network, pageNumber, pageSize);
                return new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBusLineSearched(result, result == null ? BusNetwork.NETWORK_ERROR : BusNetwork.OK);
                        }
                    }
                };
            }
        });
    }

    private BusLineResult find(BusNetwork network, int pageNumber, int pageSize) {
        String key = query.getQueryString() == null ? "" : query.getQueryString().trim();
        if (query.getCategory() == BusLineQuery.SearchType.BY_LINE_NAME && key.endsWith("路")) {
            key = key.substring(0, key.length() - 1);
        }
        List<BusLineItem> found = new ArrayList<>();
        for (BusLineItem line : network.lines) {
            if (query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID
                    ? line.getBusLineId().equals(key) : !key.isEmpty() && number(line).contains(key)) {
                found.add(line);
            }
        }
        return new BusLineResult(query, BusNetwork.pageCount(found.size(), pageSize),
                BusNetwork.page(found, pageNumber, pageSize));
    }

    /** "12路(客运站--开发区)" gives "12". */
    private static String number(BusLineItem line) {
        String name = BusNetwork.lineName(line);
        return name.endsWith("路") ? name.substring(0, name.length() - 1) : name;
    }
}
