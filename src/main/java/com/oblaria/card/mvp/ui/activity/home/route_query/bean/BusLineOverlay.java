package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one line direction on the map: its course through the stations and a marker per station,
 * titled with the station name. The stations between the first and the last get a small dot, or
 * their full icon when the map is zoomed in. The selected station gets its own icon and shows its
 * name.
 */
public class BusLineOverlay {

    private final AMap aMap;
    private final BusLineItem line;
    private final Context context;
    /** In station order, so a marker's index is its station's index on the line. */
    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<BitmapDescriptor> icons = new ArrayList<>();
    private Polyline course;
    private Marker selected;

    public BusLineOverlay(AMap aMap, BusLineItem line, Context context) {
        this.aMap = aMap;
        this.line = line;
        this.context = context;
    }

    /**
     * @param isZone the map is zoomed in past 15
     */
    public void addToMap(boolean isZone) {
        List<BusStationItem> stations = line.getBusStations();
        if (stations == null || stations.isEmpty()) return;
        PolylineOptions options = new PolylineOptions().color(Color.parseColor("#1E88E5"))
                .width(4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < stations.size(); i++) {
            BusStationItem station = stations.get(i);
            LatLng position = AMapUtil.convertToLatLng(station.getLatLonPoint());
            options.add(position);
            int icon = i == 0 ? R.mipmap.station_first : i == stations.size() - 1 ? R.mipmap.station_last
                    : isZone ? R.mipmap.amap_station : R.mipmap.amap_station_small;
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(icon);
            icons.add(descriptor);
            stationMarkers.add(aMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f)
                    .title(station.getBusStationName()).icon(descriptor)));
        }
        course = aMap.addPolyline(options);
    }

    public void removeFromMap() {
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        icons.clear();
        selected = null;
        if (course != null) {
            course.remove();
            course = null;
        }
    }

    /** Fits the camera to the whole line. */
    public void zoomToSpan() {
        if (stationMarkers.isEmpty()) return;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Marker marker : stationMarkers) {
            bounds.include(marker.getPosition());
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    /** The marker of the station at index, or null. */
    public Marker getBusStationMarker(int index) {
        return index >= 0 && index < stationMarkers.size() ? stationMarkers.get(index) : null;
    }

    /**
     * Selects a station marker and returns its station's index; any other marker (or null) leaves
     * the selection as it is and gives -1.
     */
    public int setSelectedMarker(Marker marker) {
        int index = marker == null ? -1 : stationMarkers.indexOf(marker);
        if (index < 0) return -1;
        if (selected != null) {
            selected.setIcon(icons.get(stationMarkers.indexOf(selected)));
        }
        selected = stationMarkers.get(index);
        selected.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_station_selected));
        selected.showInfoWindow();
        return index;
    }
}
