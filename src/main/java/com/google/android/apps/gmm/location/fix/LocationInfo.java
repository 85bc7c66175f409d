package com.google.android.apps.gmm.location.fix;

import java.util.concurrent.TimeUnit;

/**
 * Common view over platform, quantized, snapped and proto-backed fixes.
 */
public interface LocationInfo {

    /**
     * One minute in milliseconds: 60,000.
     */
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Returns the accuracy in meters.
     */
    float getAccuracy();

    /**
     * Returns a proto representation of the location.
     */
    com.google.ah.j.a.a.l toProto();

    /**
     * Returns whether the location has an elapsed real time.
     */
    boolean hasElapsedRealtime();

    /**
     * Returns elapsed real time (in millis since device startup) of location. Should only be
     * called if hasElapsedRealtime() returns true.
     */
    long getElapsedRealtimeMillis();

    /**
     * Returns the latitude in degrees.
     */
    double getLatitude();

    /**
     * Returns the longitude in degrees.
     */
    double getLongitude();

    /**
     * Returns the time in milliseconds since 00:00:00 UTC, January 1, 1970.
     */
    long getTime();

    /**
     * Returns whether the location has a time.
     */
    boolean hasTime();
}
