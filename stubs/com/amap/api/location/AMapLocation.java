// Stand-in for AMap's location SDK (com.amap.api:location), not the real library.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * A fix in the map's coordinates (GCJ-02), with the city of the bus network. Error codes as AMap's:
 * 0 success, 4 network error, 12 no location permission, 13 no fix.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode;
    private String errorInfo = "success";
    private String cityCode = "";
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    void setCity(String cityCode, String city) {
        this.cityCode = cityCode == null ? "" : cityCode;
        this.city = city == null ? "" : city;
    }

    /** 1 satellite, 5 network. */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    // No address lookup here: the parts of the address are empty.

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getRoad() {
        return "";
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", cityCode=" + cityCode + ", " + super.toString() + "}";
    }
}
