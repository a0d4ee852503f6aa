package com.oblaria.card.mvp.ui.activity.home.route_query.tool;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.text.DecimalFormat;

/**
 * Texts of a bus path (title, time, length, stations) and the search-to-map point conversion.
 */
public class AMapUtil {

    /** 45 gives "45秒", 600 "10分钟", 3900 "1小时5分钟". */
    public static String getFriendlyTime(long second) {
        if (second >= 3600) {
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /** 350 gives "350米", 1250 "1.3公里". */
    public static String getFriendlyLength(int meter) {
        if (meter >= 1000) {
            return new DecimalFormat("0.0").format(meter / 1000f) + ChString.Kilometer;
        }
        return meter + ChString.Meter;
    }

    /** The lines ridden, e.g. "1路 > 12路"; lines serving the same ride are joined by " / ". */
    public static String getBusPathTitle(BusPath busPath) {
        StringBuilder title = new StringBuilder();
        if (busPath != null && busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getBusLines() == null || step.getBusLines().isEmpty()) {
                    continue;
                }
                StringBuilder lines = new StringBuilder();
                for (RouteBusLineItem line : step.getBusLines()) {
                    lines.append(lines.length() > 0 ? " / " : "").append(simpleName(line.getBusLineName()));
                }
                title.append(title.length() > 0 ? " > " : "").append(lines);
            }
        }
        return title.toString();
    }

    /** Stations ridden: each ride counts its passed stations and its arrival. */
    public static int getBusPathStations(BusPath busPath) {
        int count = 0;
        if (busPath != null && busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                    count += step.getBusLines().get(0).getPassStationNum() + 1;
                }
            }
        }
        return count;
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** "12路(客运站--开发区)" gives "12路". */
    private static String simpleName(String name) {
        if (name == null) {
            return "";
        }
        return name.contains("(") ? name.substring(0, name.indexOf("(")) : name;
    }
}
