// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.google.gson.Gson;
import com.oblaria.card.app.GlobalConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in only (no such class in AMap's SDK): the bus network every search of the stand-in answers
 * from. It is read over HTTP from the backend replacement (GET amapstub/network at the app's
 * backend address), once per address, never from AMap's servers. The backend sends WGS-84; points
 * are handed out in GCJ-02, the map's system, as AMap's own results are. Each search builds fresh
 * items, since the app edits the lists it gets.
 */
public final class BusNetwork {
    /** AMap's result codes: success, and no connection to the server. */
    public static final int OK = 1000;
    public static final int NETWORK_ERROR = 1804;
    public static final int INVALID_PARAMS = 1901;

    private static final String TAG = "AMapSearchStub";
    private static String loadedFrom;
    private static Data loaded;

    public final String cityCode;
    public final String city;
    /** Both directions of every line: 下行 in the backend's station order, 上行 reversed. */
    public final List<BusLineItem> lines = new ArrayList<>();
    /** Every station once, with the lines that stop there. */
    public final List<BusStationItem> stations = new ArrayList<>();

    /** Work done on a background thread; what it returns runs on the main thread. */
    public interface Search {
        Runnable run(BusNetwork network);
    }

    /** Runs the search with the network (null when it can't be read) and posts its answer. */
    public static void search(final Search search) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(search.run(load()));
            }
        }, "amap-search-stub").start();
    }

    /** Reads the network (on a background thread); null when it can't be read. */
    public static synchronized BusNetwork load() {
        String url = GlobalConfiguration.url("https://203.0.113.1/") + "amapstub/network";
        if (!url.equals(loadedFrom)) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                Reply reply = new Gson().fromJson(response.body().string(), Reply.class);
                if (reply == null || reply.code != 0 || reply.data == null || reply.data.lines == null) {
                    return null;
                }
                loaded = reply.data;
                loadedFrom = url;
            } catch (Exception e) {
                Log.e(TAG, "bus network not read: " + e);
                return null;
            }
        }
        return new BusNetwork(loaded);
    }

    private BusNetwork(Data data) {
        cityCode = data.cityCode;
        city = data.city;
        CoordinateConverter converter = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        for (LineData l : data.lines) {
            for (int dir = 1; dir <= 2; dir++) {
                List<BusStationItem> onLine = new ArrayList<>();
                for (StationData s : l.stations) {
                    LatLng p = converter.coord(new LatLng(s.lat, s.lng)).convert();
                    onLine.add(new BusStationItem(s.id, s.name, new LatLonPoint(p.latitude, p.longitude)));
                }
                if (dir == 2) {
                    Collections.reverse(onLine);
                }
                String from = onLine.get(0).getBusStationName();
                String to = onLine.get(onLine.size() - 1).getBusStationName();
                lines.add(new BusLineItem(l.id + "_" + dir, l.name + "(" + from + "--" + to + ")", from, to,
                        time(hm, l.firstBus), time(hm, l.lastBus), l.fare, onLine));
            }
        }
        for (BusLineItem line : lines) {
            for (BusStationItem s : line.getBusStations()) {
                BusStationItem station = station(s.getBusStationId());
                if (station == null) {
                    station = new BusStationItem(s.getBusStationId(), s.getBusStationName(), s.getLatLonPoint());
                    stations.add(station);
                }
                station.getBusLineItems().add(line);
            }
        }
    }

    public BusStationItem station(String id) {
        for (BusStationItem s : stations) {
            if (s.getBusStationId().equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** A line's name without its direction: "12路(客运站--开发区)" gives "12路". */
    public static String lineName(BusLineItem line) {
        String name = line.getBusLineName();
        return name.contains("(") ? name.substring(0, name.indexOf("(")) : name;
    }

    /** Straight-line metres between two points. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** Page pageNum (from 1) of pageSize items. */
    public static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(pageNum - 1, 0) * pageSize;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    public static int pageCount(int total, int pageSize) {
        return (total + pageSize - 1) / pageSize;
    }

    private static Date time(SimpleDateFormat format, String hhmm) {
        try {
            return hhmm == null ? null : format.parse(hhmm);
        } catch (Exception e) {
            return null;
        }
    }

    private static class Reply {
        int code;
        Data data;
    }

    private static class Data {
        String cityCode;
        String city;
        List<LineData> lines;
    }

    private static class LineData {
        String id;
        String name;
        String firstBus;
        String lastBus;
        float fare;
        List<StationData> stations;
    }

    private static class StationData {
        String id;
        String name;
        double lat;
        double lng;
    }
}
