/*
 * Adapts TrafficNotificationHelper to the CommuteNotificationSender interface by passing each call
 * straight to the injected helper. shouldSend answers true for every decision other than
 * DO_NOT_SEND. send passes the account, request and marker through unchanged.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.traffic.notification.api.CommuteNotificationSender;
import com.google.android.apps.gmm.traffic.notification.api.NotificationDecision;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.maps.gmm.proto2.Marker;

/**
 * Sends commute notifications to the user through the traffic notification helper.
 */
public final class CommuteNotifier implements CommuteNotificationSender {
    private final TrafficNotificationHelper notifier;

    @f.b.a_2
    public CommuteNotifier(TrafficNotificationHelper notifier) {
        this.notifier = notifier;
    }

    @Override
    public final boolean shouldSend(CommuteRouteRequest request, Marker marker) {
        // Any decision value besides DO_NOT_SEND counts as a yes, so a caller sees only a boolean
        // and never which decision was made.
        return this.notifier.getDecision(request, marker) != NotificationDecision.DO_NOT_SEND;
    }

    @Override
    public final void send(@f.a.a_2 AccountId account, CommuteRouteRequest request, Marker marker) {
        // The account is annotated as nullable here and is handed to the helper as is.
        notifier.sendNotification(account, request, marker);
    }
}
