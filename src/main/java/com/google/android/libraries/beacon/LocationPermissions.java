package com.google.android.libraries.beacon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LocationPermissions {

    private static final String TAG = LocationPermissions.class.getSimpleName();

    static {
        // If SHA1 is unavailable, class initialization fails, so the first use of this class
        // throws. The digest instance is not kept.
        try {
            MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Programming error: SHA1_DIGEST failed initialization.", e);
        }
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private LocationPermissions() {
    }

    /**
     * Checks whether the {@link Context} has Location permission based on {@link Manifest.permission#ACCESS_COARSE_LOCATION} or {@link Manifest.permission#ACCESS_FINE_LOCATION}.
     *
     * @param context the current {@link Context}.
     * @return {@code true} if permission is granted, {@code false} otherwise.
     */
    public static boolean hasLocationPermission(Context context) {
        boolean hasLocationPermission = false;
        try {
            int coarse = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int fine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // Either coarse or fine permission is enough. Each check covers the calling process or
            // this one.
            hasLocationPermission = (coarse == PackageManager.PERMISSION_GRANTED
                    || fine == PackageManager.PERMISSION_GRANTED);
        } catch (RuntimeException e) {
            // The flag is still false here, so a RuntimeException from either check is reported as
            // not granted.
            return hasLocationPermission;
        }
        return hasLocationPermission;
    }
}
