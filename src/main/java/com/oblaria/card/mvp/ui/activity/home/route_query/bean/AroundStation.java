/*
 * Plain mutable data holders that pair a place (title, POI id and an integer distance) with a list
 * of GpsInfo entries. Each GpsInfo ties a line code and an AMap BusLineItem to an orientation
 * string, a list of vehicle coordinate beans from BusGpsRep, the station's LatLonPoint and its
 * index. Setters store the given reference and getters return it, with no checks. A caller that
 * keeps a list it passed in can change this object's contents from outside. Both toString methods
 * print list sizes rather than list contents.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

@SuppressWarnings("all")
public class AroundStation {
    private String title;
    private String poiId;
    private int distance;
    /**
     * Null until setGpsInfos is called, since neither constructor sets it, so callers must check
     * for null before iterating.
     */
    private List<GpsInfo> gpsInfos;

    public AroundStation() {
    }

    public AroundStation(String title, String poiId, int distance) {
        this.title = title;
        this.poiId = poiId;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<GpsInfo> getGpsInfos() {
        return gpsInfos;
    }

    public void setGpsInfos(List<GpsInfo> gpsInfos) {
        this.gpsInfos = gpsInfos;
    }

    @Override
    public String toString() {
        // Prints the gpsInfos size as -1 when the list is null, so a missing list (-1) can be told
        // apart from an empty one (0).
        return "AroundStation{" +
                "title='" + title + '\'' +
                ", poiId='" + poiId + '\'' +
                ", distance=" + distance +
                ", gpsInfos.size=" + (gpsInfos == null ? -1:gpsInfos.size()) +
                '}';
    }

    /**
     * Static nested, so it can be created without an AroundStation. Its only constructor is the
     * implicit no-argument one, which leaves stationIndex at 0 and every reference field null
     * until a setter is called.
     */
    public static class GpsInfo {

        private String lineCode;
        private BusLineItem busLineItem;
        private String orientation;
        private List<BusGpsRep.DataBean.CarCoordinatesBean> list;
        private LatLonPoint stationPoint;
        private int stationIndex;

        public String getLineCode() {
            return lineCode;
        }

        public void setLineCode(String lineCode) {
            this.lineCode = lineCode;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public List<BusGpsRep.DataBean.CarCoordinatesBean> getList() {
            return list;
        }

        public void setList(List<BusGpsRep.DataBean.CarCoordinatesBean> list) {
            this.list = list;
        }

        public BusLineItem getBusLineItem() {
            return busLineItem;
        }

        public void setBusLineItem(BusLineItem busLineItem) {
            this.busLineItem = busLineItem;
        }

        public LatLonPoint getStationPoint() {
            return stationPoint;
        }

        public void setStationPoint(LatLonPoint stationPoint) {
            this.stationPoint = stationPoint;
        }

        public int getStationIndex() {
            return stationIndex;
        }

        public void setStationIndex(int stationIndex) {
            this.stationIndex = stationIndex;
        }

        @Override
        public String toString() {
            // BusLineItem and stationPoint are printed through their own toString, while list is
            // reduced to its size, or -1 when null.
            return "GpsInfo{" +
                    "lineCode='" + lineCode + '\'' +
                    ", busLineItem=" + busLineItem +
                    ", orientation='" + orientation + '\'' +
                    ", list.size=" + (list == null ? -1:list.size()) +
                    ", stationPoint=" + stationPoint +
                    ", stationIndex=" + stationIndex +
                    '}';
        }
    }

}
