/*
 * Decides whether a fix is older than maxAgeMillis, using elapsed realtime when available and
 * otherwise wall time. A fix with neither is never stale.
 */
package com.google.android.apps.gmm.location.fix;

public final class LocationFreshness {
    public static boolean isStale(LocationInfo locationInfo, long maxAgeMillis, com.google.android.libraries.d.a_2 clock, long unusedMillis) {
        if (locationInfo.hasElapsedRealtime()) {
            return locationInfo.getElapsedRealtimeMillis() + maxAgeMillis < clock.c();
        } else {
            return locationInfo.hasTime() && locationInfo.getTime() + maxAgeMillis < clock.b();
        }
    }
}
