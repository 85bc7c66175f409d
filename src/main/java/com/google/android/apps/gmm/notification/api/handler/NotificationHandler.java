/*
 * Contract for per-type notification logic chosen through HandlerRegistry: handle receives the
 * action factory, the incoming notification data, its cloud-message parameter record and a Marker
 * proto.
 */
package com.google.android.apps.gmm.notification.api.handler;

import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.maps.gmm.proto2.Marker;
import com.google.d.b.records.CompositeRecord;

/**
 * Handles one type of notification.
 */
public interface NotificationHandler {
    void handle(NotificationActionFactory actionFactory, GunsNotificationData guns,
            CompositeRecord cloudMessageParams, Marker proto);
}
