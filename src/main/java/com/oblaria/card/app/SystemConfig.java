package com.oblaria.card.app;

import android.Manifest;

public class SystemConfig {

    /**
     * Asked for at start: location for the ride QR code, storage for downloads and backups, the
     * camera for the ID photo.
     */
    public static final String[] GRANT_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
}
