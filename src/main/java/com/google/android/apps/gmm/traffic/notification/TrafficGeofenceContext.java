/*
 * Bundles what geofence tasks such as GeofenceRemovalTask need: the application context, a
 * possibly null API client, the location client, and the counter for the
 * areaTrafficNotificationAddGeofenceResult metric.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.common.api.p;
import com.google.android.gms.location.l;
import javax.annotation.Nullable;

public class TrafficGeofenceContext {
    /**
     * Null means there is no client; GeofenceRemovalTask then does nothing.
     */
    @Nullable
    public final p apiClient;
    public final ClearcutCounter analytics;
    public final Context context;
    public final l locationClient;

    public TrafficGeofenceContext(Application application, @Nullable p googleApiClient, l locationClient, AnalyticsLogger analytics) {
        this.context = application.getApplicationContext();
        this.apiClient = googleApiClient;
        this.locationClient = locationClient;
        // The counter is looked up once here and shared by every user of this context.
        this.analytics = (ClearcutCounter) analytics.get(NotificationMetrics.areaTrafficNotificationAddGeofenceResult);
    }
}
