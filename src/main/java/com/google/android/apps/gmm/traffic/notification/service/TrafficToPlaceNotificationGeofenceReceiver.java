/*
 * Turns commute notification intents into actions and metrics. onReceive decodes the notification
 * type from the extras and has onReceiveInternal act on the intent's action: dismiss, switch to
 * stage or update geofences. It then counts the returned result code in a traffic or transit
 * histogram chosen by the type's ordinal. Traffic dismissals and stage switches move work onto the
 * background thread pool through goAsync, while transit work goes to the lazily created
 * CommuteManager. Every dismissal, and every stage switch with a non-negative stage, also passes
 * through logNotificationEvent.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.directions.commute.service.api.CommuteCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationManager;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.transit.commute.CommuteManager;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.common.base.Strings;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Receives geofence and notification action intents for commute notifications.
 */
public class TrafficToPlaceNotificationGeofenceReceiver extends BroadcastReceiver {

    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/traffic/notification/service/TrafficToPlaceNotificationGeofenceReceiver");
    /**
     * These extra keys and action strings must match what the senders of these intents put in
     * them, or onReceiveInternal treats the intent as ignored.
     */
    static final String NOTIFICATION_TYPE = "NotificationType";
    static final String ACTION_UPDATE_GEOFENCES = "com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver.ACTION_UPDATE";
    static final String ACTION_SWITCH_TO_STAGE = "com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver.ACTION_SWITCH_TO_STAGE";
    static final String ACTION_DISMISS_GEOFENCE = "com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver.ACTION_DISMISS";
    static final String STAGE_TO_SWITCH_TO = "StageToSwitchTo";
    public static final String NOTIFICATION_TAG = "NotificationTag";

    @Inject
    public AnalyticsLogger eventLogger;

    @Inject
    public CommuteCallback commuteManager;

    @Inject
    public AccountManager2 accountManager;

    @Inject
    public NotificationManager notificationManager;

    @Inject
    public ExecutorProvider backgroundExecutor;

    @Inject
    public TrafficNotificationHelper trafficNotificationHelper;

    @Inject
    public Lazy<CommuteManager> commuteSessionProvider;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must come first, because the system creates the receiver and every injected field is
        // null until this call.
        AndroidInjection.inject(this, context);

        // A missing type extra reads as 0. If fromNumber yields null, the broadcast is dropped
        // entirely, with no service start or stop and no metric.
        CommuteRouteRequest notificationType = CommuteRouteRequest.fromNumber(intent.getIntExtra(NOTIFICATION_TYPE,
                0));
        if (notificationType != null) {
            eventLogger.onServiceStart(ServiceName.TRAFFIC_TO_PLACE_GEOFENCE_RECEIVER);
            // The action runs before the metric switch so the histogram gets the code it returned,
            // including RESULT_IGNORED for an empty tag or an unmatched action.
            int resultCode = onReceiveInternal(intent, notificationType);
            // Cases are the ordinals of the notification type.
            switch (notificationType.ordinal()) {
                // Ordinals 0 and 3 share the traffic counter, the same pairing that
                // logNotificationEvent uses.
                case 0:
                case 3: {
                    ClearcutCounter counter = (ClearcutCounter) eventLogger.getMetric(
                            NotificationMetrics.trafficToPlaceNotificationGeofenceTriggered);
                    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
                    if (histogram != null) {
                        // The bucket is the result code minus one, so a code of 1 lands in bucket
                        // 0.
                        histogram.a(resultCode - 1, 1L);
                    }
                    break;
                }
                case 1: {
                    ClearcutCounter counter = (ClearcutCounter) eventLogger.getMetric(
                            NotificationMetrics.transitToPlaceNotificationGeofenceTriggered);
                    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
                    if (histogram != null) {
                        histogram.a(resultCode - 1, 1L);
                    }
                    break;
                }
                // Other ordinals are only reported, but control still reaches onServiceStop below.
                default:
                    LogUtil.report("Unknown notification type: %s", notificationType);
                    break;
            }
            eventLogger.onServiceStop(ServiceName.TRAFFIC_TO_PLACE_GEOFENCE_RECEIVER);
        }
    }

    private int onReceiveInternal(Intent intent, CommuteRouteRequest notificationType) {
        // The code stays RESULT_IGNORED unless the tag is non-empty and one of the three actions
        // matches. A switch action with a negative stage also stays ignored.
        int resultCode = GeofenceReceiverResult.RESULT_IGNORED;
        String notificationTag = intent.getStringExtra(NOTIFICATION_TAG);
        // A missing extra gives -1, and any value below 0 later blocks the stage switch.
        int stageToSwitch = intent.getIntExtra(STAGE_TO_SWITCH_TO, -1);
        Object[] logArgs = {intent.getAction(), notificationTag, notificationType, stageToSwitch};
        commuteManager.log();
        if (!Strings.isNullOrEmpty(notificationTag)) {
            // The shown notification is cancelled under its tag before the background task is
            // queued, so it disappears even if that task is slow.
            if (ACTION_DISMISS_GEOFENCE.equals(intent.getAction())) {
                resultCode = GeofenceReceiverResult.RESULT_NOTIFICATION_DISMISSED;
                switch (notificationType.ordinal()) {
                    case 0:
                        notificationManager.cancel(notificationTag, NotificationTypeIds.trafficToPlace);
                        runNotificationTaskAsync(CommuteRouteRequest.TRAFFIC_TO_PLACE,
                                notificationTag, intent);
                        break;
                    case 1:
                        // Lazy.get() builds the CommuteManager on first use, so intents that never
                        // reach a transit case do not create it.
                        commuteSessionProvider.get().dismiss(notificationTag);
                        break;
                    case 3:
                        notificationManager.cancel(notificationTag, NotificationTypeIds.timeToLeaveV2);
                        runNotificationTaskAsync(CommuteRouteRequest.TIME_TO_LEAVE,
                                notificationTag, intent);
                        break;
                    default:
                        LogUtil.report("Unknown notification type: %s", notificationType);
                }
                // This runs for every dismissal, even of an unknown type; logNotificationEvent
                // then reports the type and counts nothing.
                logNotificationEvent(com.google.android.gms.location.m.a(intent),
                        notificationType);
            } else if (ACTION_SWITCH_TO_STAGE.equals(intent.getAction())) {
                if (stageToSwitch >= 0) {
                    resultCode = GeofenceReceiverResult.RESULT_SWITCH_TO_STAGE;
                    switch (notificationType.ordinal()) {
                        case 0:
                            // goAsync is only allowed while onReceive is running, which holds
                            // here. The PendingResult goes to the runnable, and the broadcast
                            // stays open until finish is called on it.
                            BroadcastReceiver.PendingResult async = goAsync();
                            backgroundExecutor.execute(new GeofenceEventRunnable(this, notificationTag,
                                    stageToSwitch, async), ThreadType.BACKGROUND_THREADPOOL);
                            break;
                        case 1:
                            commuteSessionProvider.get().switchToStage(notificationTag, stageToSwitch);
                            break;
                        default:
                            LogUtil.report("Unknown multimodal notification type: %s",
                                    notificationType);
                    }
                    logNotificationEvent(com.google.android.gms.location.m.a(intent),
                            notificationType);
                }
            } else if (ACTION_UPDATE_GEOFENCES.equals(intent.getAction())) {
                // A geofence update only sets the result code; no other work happens in this
                // receiver.
                resultCode = GeofenceReceiverResult.RESULT_GEOFENCING_UPDATE;
            }
        }
        return resultCode;
    }

    private void runNotificationTaskAsync(CommuteRouteRequest notificationType,
                                          String notificationTag, Intent intent) {
        // Each call takes a fresh PendingResult and hands it to the runnable with the intent. This
        // is reached synchronously from onReceive, which goAsync requires.
        BroadcastReceiver.PendingResult async = goAsync();
        backgroundExecutor.execute(new ObfuscatedGaiaRunnable(this, notificationType, notificationTag,
                intent, async), ThreadType.BACKGROUND_THREADPOOL);
    }

    /**
     * Maps the notification type to its geofencing metric and geofencingEvent to an outcome code,
     * then passes that outcome minus one to the metric's histogram.
     */
    private void logNotificationEvent(com.google.android.gms.location.m geofencingEvent,
                                      CommuteRouteRequest notificationType) {
        Object[] logArgs = {geofencingEvent.a, geofencingEvent.b, geofencingEvent.d};
        commuteManager.log();
        IntLogEvent logEvent;
        // Ordinals 0 and 3 share the traffic event, matching the grouping in onReceive. Any other
        // type is reported and the method returns without counting.
        switch (notificationType.ordinal()) {
            case 0:
            case 3:
                logEvent = NotificationMetrics.trafficToPlaceNotificationGeofencingEvent;
                break;
            case 1:
                logEvent = NotificationMetrics.transitToPlaceNotificationGeofencingEvent;
                break;
            default:
                LogUtil.report("Unknown notification type: %s", notificationType);
                return;
        }
        int eventResult;
        if (geofencingEvent == null) {
            eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_ERROR_NULL_EVENT;
        } else if (geofencingEvent.a != -1) {
            eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_CLIENT_ERROR;
        } else {
            // Transition values: 1 enter, 2 exit, 4 dwell.
            switch (geofencingEvent.b) {
                case 1:
                    eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_ENTER_DESTINATION;
                    break;
                case 2:
                    eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_EXIT_DESTINATION;
                    break;
                case 4:
                    eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_STAY_IN_DESTINATION;
                    break;
                default:
                    eventResult = GeofencingEventResult.TRAFFIC_TO_PLACE_GEOFENCE_EVENT_OTHERS;
            }
        }
        // This is reached only with a known type, so logEvent is always set. The counter's
        // histogram may still be null, and then nothing is passed on.
        ClearcutCounter counter = (ClearcutCounter) eventLogger.getMetric(logEvent);
        com.google.android.gms.clearcut.i_2 histogram = counter.counter;
        if (histogram != null) {
            histogram.a(eventResult - 1, 1L);
        }
    }
}
