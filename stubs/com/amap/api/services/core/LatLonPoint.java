// Stand-in for AMap's search SDK (com.amap.api:search), not the real library.
package com.amap.api.services.core;

/** A point in the map's coordinates (GCJ-02). */
public class LatLonPoint extends StubParcelable {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
