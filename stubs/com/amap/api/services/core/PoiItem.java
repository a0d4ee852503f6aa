// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.core;

/** A place found by PoiSearch; here always a bus station, whose id is also its station id. */
public class PoiItem extends StubParcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /** The lines that stop here, e.g. "1路;5路". */
    public String getSnippet() {
        return snippet;
    }

    /** Metres from the search bound's centre; -1 without a bound. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
