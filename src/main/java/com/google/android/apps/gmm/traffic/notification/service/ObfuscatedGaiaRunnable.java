/*
 * Sends one place notification for a receiver that is holding its broadcast open. run reads the
 * account extra from the intent and turns it into an account ID through the receiver's account
 * manager. It then calls the receiver's notification helper with the place, the place ID and that
 * account, and only then finishes the pending result.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.common.a.bf;

/**
 * Sends the notification for a place, resolving the account from the intent's obfuscated Gaia
 * extra, and then finishes the pending broadcast.
 */
final class ObfuscatedGaiaRunnable implements Runnable {
    private final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final CommuteRouteRequest place;
    private final String placeId;
    private final TrafficToPlaceNotificationGeofenceReceiver receiver;

    ObfuscatedGaiaRunnable(TrafficToPlaceNotificationGeofenceReceiver receiver,
                           CommuteRouteRequest place, String placeId, Intent intent,
                           BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.place = place;
        this.placeId = placeId;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        TrafficToPlaceNotificationGeofenceReceiver trafficToPlaceNotificationGeofenceReceiver = this.receiver;
        CommuteRouteRequest commuteRouteRequest = this.place;
        String placeId = this.placeId;
        Intent intent = this.intent;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        String obfuscatedGaiaId = intent.hasExtra("ObfuscatedGaia") ? intent.getStringExtra("ObfuscatedGaia") : null;
        // If bf.a returns true for the ID, sendNotification gets a null account. Only otherwise is
        // the account manager asked to map the ID to an account ID.
        trafficToPlaceNotificationGeofenceReceiver.trafficNotificationHelper.sendNotification(commuteRouteRequest, placeId, bf.a(obfuscatedGaiaId) ? null : trafficToPlaceNotificationGeofenceReceiver.accountManager.getAccountId(obfuscatedGaiaId));
        // Finishing last keeps the broadcast open until the notification call has returned.
        pendingResult.finish();
    }
}
