/*
 * Decides whether the device's current location lies farther from a target point than a configured
 * threshold. isFarFromLastLocation first tries a cached fix, and requests a fresh one when the
 * cached fix is missing, undated or older than idleSeconds. It logs the fix age in minutes to a
 * histogram, then measures great-circle distance to the point carried in
 * routePreferences.avoidance. The target latitude and longitude come from its red and green
 * fields, and its blue field joins timeoutMillis in the threshold.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.location.providers.FreshLocationRequester;
import com.google.android.apps.gmm.location.providers.LocationFuture;
import com.google.android.apps.gmm.location.providers.LocationProvider;
import com.google.android.apps.gmm.location.providers.LocationProvider2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.u;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.UploadSettings;
import com.google.common.i.c_2;
import com.google.common.i.t;
import com.google.maps.gmm.proto2.Color2;
import com.google.maps.gmm.proto2.RoutePreferences;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

public class TrafficAreaChecker {
    private final AnalyticsLogger analyticsLogger;
    private final Clock clock;
    private final ServerParameters configStore;
    private final LocationProvider locationManager;
    private final LocationProvider2 locationProvider;

    @Inject
    public TrafficAreaChecker(ServerParameters configStore, LocationProvider locationManager, LocationProvider2 locationProvider, Clock clock, AnalyticsLogger analyticsLogger) {
        this.configStore = configStore;
        this.locationManager = locationManager;
        this.locationProvider = locationProvider;
        this.clock = clock;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Returns -1 when there is no fix or it has no time, else whole seconds elapsed, truncated; a
     * fix stamped 90,500 ms ago gives 90.
     */
    private final long getLocationAgeSeconds(@Nullable LocationFix location) {
        if (location == null || !location.hasTime) {
            return -1L;
        }
        return TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis() - location.getTime());
    }

    public final boolean isFarFromLastLocation(RoutePreferences routePreferences) {
        // The waits below can block this thread for up to 11 seconds in total.
        ThreadType.UI_THREAD.enforce(false);
        LocationFix locationFix = null;
        try {
            // A timeout or failure leaves locationFix null, which falls through to the fresh
            // request.
            locationFix = (LocationFix) this.locationManager.requestLocation(true).get(1000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
        }
        // Requests a fresh fix unless the cached one is recent enough.
        refresh: {
            if (locationFix != null) {
                long cachedAgeSeconds = getLocationAgeSeconds(locationFix);
                // A negative age, from an undated fix or one stamped more than a second ahead of
                // the clock, also forces a fresh request; with idleSeconds of 300, a
                // 120-second-old fix is kept.
                if (cachedAgeSeconds >= 0L) {
                    UploadSettings uploadSettings = this.configStore.getNotificationsParameters().uploadSettings;
                    if (cachedAgeSeconds < (uploadSettings == null ? UploadSettings.DEFAULT_INSTANCE : uploadSettings).idleSeconds) {
                        break refresh;
                    }
                }
            }
            FreshLocationRequester requester = this.locationProvider.requester;
            LocationFuture locationFuture = new LocationFuture();
            locationFuture.request = requester.createRequest(locationFuture);
            locationFuture.request.start();
            try {
                // If the fresh request fails, locationFix keeps whatever the cached request
                // returned, possibly an old fix or null.
                locationFix = locationFuture.get(10000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
            }
        }
        long locationAgeSeconds = getLocationAgeSeconds(locationFix);
        ClearcutTimingEvent ageEvent = (ClearcutTimingEvent) this.analyticsLogger.get(NotificationMetrics.areaTrafficNotificationStalenessCheckerLocationAgeMinutes);
        // Minutes are truncated, so 150 seconds logs as 2; an unknown age logs as -1, and nothing
        // is logged when the event has no histogram.
        long ageMinutes = locationAgeSeconds >= 0L ? TimeUnit.SECONDS.toMinutes(locationAgeSeconds) : -1L;
        u histogram = ageEvent.histogram;
        if (histogram != null) {
            histogram.b(ageMinutes);
        }
        boolean isFar;
        if (locationFix != null) {
            Color2 color2 = routePreferences.avoidance;
            if (color2 == null) {
                color2 = Color2.DEFAULT_INSTANCE;
            }
            // Degrees are scaled by pi/180 into radians before the haversine step.
            float targetLatDegrees = color2.red;
            float targetLngDegrees = color2.green;
            t target = new t(new c_2(targetLatDegrees * 0.017453292519943295), new c_2(targetLngDegrees * 0.017453292519943295));
            double latitude = locationFix.getLatitude();
            double longitude = locationFix.getLongitude();
            t current = new t(new c_2(latitude * 0.017453292519943295), new c_2(longitude * 0.017453292519943295));
            double currentLat = current.a;
            double targetLat = target.a;
            double currentLng = current.b;
            double targetLng = target.b;
            // Haversine distance on a sphere of radius 6367 km, in meters.
            double sinHalfLat = Math.sin((targetLat - currentLat) * 0.5);
            double sinHalfLng = Math.sin((targetLng - currentLng) * 0.5);
            // Math.min caps the term at 1.0 so rounding cannot push asin outside its domain.
            double asin = Math.asin(Math.sqrt(Math.min(1.0, Math.cos(currentLat) * (sinHalfLng * sinHalfLng) * Math.cos(targetLat) + sinHalfLat * sinHalfLat)));
            double distanceMeters = 6.367E06 * new c_2(asin + asin).b;
            UploadSettings uploadSettings = this.configStore.getNotificationsParameters().uploadSettings;
            // The threshold is the larger of timeoutMillis and the target's blue field, compared
            // in meters; with 1000 and 300, a fix 1,200 m away is far and one 800 m away is not.
            isFar = distanceMeters > Math.max((uploadSettings == null ? UploadSettings.DEFAULT_INSTANCE : uploadSettings).timeoutMillis, color2.blue);
        } else {
            // Without any fix the answer is false, never far.
            isFar = false;
        }
        return isFar;
    }
}
