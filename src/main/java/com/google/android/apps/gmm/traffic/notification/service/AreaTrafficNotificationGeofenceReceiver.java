/*
 * Handles a broadcast built from a geofence intent: once dependencies are injected, the intent is
 * turned into a geofencingEvent and one of two paths runs. If its a field is not -1, that value
 * goes to k_2.b and nothing else happens. Otherwise, and only while area traffic notifications are
 * enabled, the triggering location goes to the subscriber chain as an exited-subscription-geofence
 * event, and a triggered count is sent to the analytics logger between service start and stop
 * calls.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.traffic.notification.api.SeriesPoint;
import com.google.android.apps.gmm.traffic.notification.api.SubscriberChain;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives geofenced trigger intents when they exit a geofenced region for a traffic notification
 * that subscribes to area traffic refresh.
 */
public class AreaTrafficNotificationGeofenceReceiver extends BroadcastReceiver {

    @Inject
    public SubscriberChain trafficNotificationLogger;

    @Inject
    public AnalyticsLogger eventLogger;

    @Inject
    public NotificationManager notificationSettings;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run before any injected field is read, because the system creates receivers itself
        // and the three fields stay null until this call fills them.
        AndroidInjection.inject(this, context);

        com.google.android.gms.location.m geofencingEvent = com.google.android.gms.location.m.a(intent);
        if (geofencingEvent.a != -1) {
            com.google.android.gms.location.k_2.b(geofencingEvent.a);
        } else if (notificationSettings.isEnabled(NotificationType.AREA_TRAFFIC)) {
            Location geofenceTriggeringLocation = geofencingEvent.d;

            Bundle extras = new Bundle();
            // The location travels under this exact key, so whatever reads these extras must use
            // the same string.
            extras.putParcelable("geofence_exit_triggger_location", geofenceTriggeringLocation);
            trafficNotificationLogger.onEvent(SeriesPoint.EXITED_SUBSCRIPTION_GEOFENCE, extras);

            eventLogger.onServiceStart(ServiceName.AREA_TRAFFIC_NOTIFICATION_GEOFENCE_RECEIVER);
            com.google.android.gms.clearcut.i_2 histogram = ((ClearcutEventBuilder) eventLogger.getMetric(
                    NotificationMetrics.areaTrafficNotificationGeofenceTriggeredCount)).histogram;
            if (histogram != null) {
                histogram.a(0L, 1L);
            }
            eventLogger.onServiceStop(ServiceName.AREA_TRAFFIC_NOTIFICATION_GEOFENCE_RECEIVER);
        }
    }
}
