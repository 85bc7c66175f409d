/*
 * Handles one geofence transition for a receiver that is holding its broadcast open: run passes
 * the geofence ID and transition type to the receiver's traffic notification helper, then finishes
 * the pending result so the system can end the broadcast.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import android.content.BroadcastReceiver;

final class GeofenceEventRunnable implements Runnable {
    private final BroadcastReceiver.PendingResult pendingResult;
    private final TrafficToPlaceNotificationGeofenceReceiver receiver;
    private final int transitionType;
    private final String geofenceId;

    GeofenceEventRunnable(TrafficToPlaceNotificationGeofenceReceiver trafficToPlaceNotificationGeofenceReceiver, String geofenceId, int transitionType, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = trafficToPlaceNotificationGeofenceReceiver;
        this.geofenceId = geofenceId;
        this.transitionType = transitionType;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        TrafficToPlaceNotificationGeofenceReceiver trafficToPlaceNotificationGeofenceReceiver = this.receiver;
        trafficToPlaceNotificationGeofenceReceiver.trafficNotificationHelper.handleGeofenceEvent(this.geofenceId, this.transitionType);
        // finish comes only after handleGeofenceEvent returns, so the broadcast stays open for the
        // whole handling; a PendingResult is finished once.
        this.pendingResult.finish();
    }
}
