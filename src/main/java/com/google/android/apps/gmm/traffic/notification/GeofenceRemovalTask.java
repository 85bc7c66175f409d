/*
 * A Runnable that works on the client pair held in a TrafficGeofenceContext; a missing API client
 * makes it do nothing, and any exception from the removal call ends it quietly.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.common.api.p;
import com.google.common.c.en;

import java.util.concurrent.TimeUnit;

final class GeofenceRemovalTask implements Runnable {
    private final TrafficGeofenceContext geofenceContext;

    GeofenceRemovalTask(TrafficGeofenceContext geofenceContext) {
        this.geofenceContext = geofenceContext;
    }

    @Override
    public final void run() {
        TrafficGeofenceContext trafficGeofenceContext = this.geofenceContext;
        ThreadType.UI_THREAD.enforce(false);
        // Removes the traffic geofence once the API client has connected, then disconnects.
        p apiClient = trafficGeofenceContext.apiClient;
        // Each blocking call is bounded at 10 seconds, and the removal is attempted only when the
        // first result's b field is 0.
        if (apiClient != null && apiClient.a(10L, TimeUnit.SECONDS).b == 0) {
            try {
                trafficGeofenceContext.locationClient.a(trafficGeofenceContext.apiClient, en.a("atn_geofence_request_id")).a(10L, TimeUnit.SECONDS);
            } catch (Exception e) {
                return;
            } finally {
                // The finally block calls g() on the client both after a successful removal and
                // when the exception path returns.
                trafficGeofenceContext.apiClient.g();
            }
        }
    }
}
