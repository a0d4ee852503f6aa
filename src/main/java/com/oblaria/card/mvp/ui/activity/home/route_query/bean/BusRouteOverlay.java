package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.route_query.tool.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a bus path on the map: start and end markers, each walk as a dotted line, and each ride
 * (its first line) through its stations, with a bus marker titled with the line where it is
 * boarded.
 */
public class BusRouteOverlay {

    private final Context context;
    private final AMap aMap;
    private final BusPath busPath;
    private final LatLng start;
    private final LatLng target;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final LatLngBounds.Builder bounds = LatLngBounds.builder();

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint start, LatLonPoint target) {
        this.context = context;
        this.aMap = aMap;
        this.busPath = busPath;
        this.start = AMapUtil.convertToLatLng(start);
        this.target = AMapUtil.convertToLatLng(target);
    }

    public void addToMap() {
        addMarker(start, "起点", R.mipmap.amap_start);
        addMarker(target, "终点", R.mipmap.amap_end);
        for (BusStep step : busPath.getSteps()) {
            if (step.getWalk() != null) {
                addLine(Color.parseColor("#43A047"), true, AMapUtil.convertToLatLng(step.getWalk().getOrigin()),
                        AMapUtil.convertToLatLng(step.getWalk().getDestination()));
            }
            if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                RouteBusLineItem ride = step.getBusLines().get(0);
                List<BusStationItem> stations = new ArrayList<>();
                stations.add(ride.getDepartureBusStation());
                stations.addAll(ride.getPassStations());
                stations.add(ride.getArrivalBusStation());
                LatLng[] points = new LatLng[stations.size()];
                for (int i = 0; i < points.length; i++) {
                    points[i] = AMapUtil.convertToLatLng(stations.get(i).getLatLonPoint());
                }
                addLine(Color.parseColor("#1E88E5"), false, points);
                addMarker(points[0], ride.getBusLineName(), R.mipmap.amap_bus);
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    /** Fits the camera to start, target and everything between. */
    public void zoomToSpan() {
        bounds.include(start).include(target);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    private void addMarker(LatLng position, String title, int icon) {
        markers.add(aMap.addMarker(new MarkerOptions().position(position).title(title).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(icon))));
        bounds.include(position);
    }

    private void addLine(int color, boolean dotted, LatLng... points) {
        PolylineOptions options = new PolylineOptions().color(color).setDottedLine(dotted)
                .width(4 * context.getResources().getDisplayMetrics().density);
        for (LatLng point : points) {
            options.add(point);
            bounds.include(point);
        }
        polylines.add(aMap.addPolyline(options));
    }
}
