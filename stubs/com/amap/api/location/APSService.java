// Stand-in for AMap's location SDK (com.amap.api:location), not the real library.
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Does nothing. The map (map2d) takes its "my location" from AMapLocationClient only when the
 * manifest declares this service; otherwise it asks AMap's servers itself.
 */
public class APSService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
