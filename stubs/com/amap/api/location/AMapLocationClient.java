// Stand-in for AMap's location SDK (com.amap.api:location), not the real library.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.BusNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the fix Android's LocationManager has: the newest last-known fix at start, then each
 * new one (only the first with the once option), converted from GPS to the map's coordinates. The
 * city code is that of the bus network the backend replacement serves (read through the search
 * stand-in's BusNetwork, never from AMap's servers); without it the fix comes as error 4. Answers
 * reach the listener on the main thread, until stopLocation.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                manager().removeUpdates(this);
            }
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        try {
            List<String> providers = new ArrayList<>(manager().getProviders(true));
            Location last = null;
            for (String provider : providers) {
                Location fix = manager().getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
            if (last != null) {
                report(last);
                if (option.isOnceLocation()) {
                    return;
                }
            }
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty() && last == null) {
                fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location provider");
            }
            for (String provider : providers) {
                manager().requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        }
    }

    public void stopLocation() {
        started = false;
        try {
            manager().removeUpdates(updates);
        } catch (SecurityException ignored) {
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void report(final Location fix) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BusNetwork network = BusNetwork.load();
                final AMapLocation location = new AMapLocation(fix);
                LatLng p = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                        .coord(new LatLng(fix.getLatitude(), fix.getLongitude())).convert();
                location.setLatitude(p.latitude);
                location.setLongitude(p.longitude);
                if (network == null) {
                    location.setError(AMapLocation.ERROR_CODE_FAILURE_CONNECTION, "city not known: no network");
                } else {
                    location.setCity(network.cityCode, network.city);
                }
                deliver(location);
            }
        }, "amap-location-stub").start();
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setError(code, info);
        deliver(location);
    }

    private void deliver(final AMapLocation location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
