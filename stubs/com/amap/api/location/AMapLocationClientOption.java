// Stand-in for AMap's location SDK (com.amap.api:location), not the real library.
package com.amap.api.location;

/** Defaults as AMap's: repeated fixes every 2 s. Only the once flag changes what the client does. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    /** With AMap: wait up to 3 s for the freshest fix. Here the latest fix is the one taken anyway. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }
}
