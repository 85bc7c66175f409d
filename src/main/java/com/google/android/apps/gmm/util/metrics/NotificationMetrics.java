/*
 * Declares the log events for notification features as static final constants, each built from a
 * name string and MetricCategory.NOTIFICATIONS, so callers log through a shared constant rather
 * than constructing their own event. Three kinds appear: IntLogEvent, StringLogEvent and
 * ProtoLogEvent, the last built with two arguments, with a BucketConfig constant, or with an
 * explicit com.google.android.gms.clearcut.m. The class declares no methods. Static blocks placed
 * between the fields construct further events and keep no reference; Java runs static field
 * initializers and static blocks in textual order, so moving a block changes when its constructors
 * run relative to the fields around it. TimeUnit is used only to compute int arguments in
 * milliseconds: SECONDS.toMillis(30) is 30000, HOURS.toMillis(4) is 14400000 and
 * HOURS.toMillis(12) is 43200000, all far below Integer.MAX_VALUE, so the (int) casts keep the
 * exact value.
 */
package com.google.android.apps.gmm.util.metrics;

import java.util.concurrent.TimeUnit;

/**
 * Notification Metrics.
 */
public final class NotificationMetrics {
    /**
     * The name string is the field name with its first letter capitalized, as in the other fields
     * here; renaming the field without the string, or the reverse, breaks that match.
     */
    public static final IntLogEvent notificationsReceivedCounts =
            new IntLogEvent(
                    "NotificationsReceivedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * NotificationsDisabledCounts and NotificationsTypeDisabledCounts below are separate objects
     * with separate names, so logging one has no effect on the other within this class.
     */
    public static final IntLogEvent notificationsDisabledCounts =
            new IntLogEvent(
                    "NotificationsDisabledCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Kept apart from notificationsDisabledCounts, so the general count and this type-level count
     * are two distinct events.
     */
    public static final IntLogEvent notificationsTypeDisabledCounts =
            new IntLogEvent(
                    "NotificationsTypeDisabledCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Shown and impressions counts are two separate IntLogEvent constants; this class does not tie
     * one to the other.
     */
    public static final IntLogEvent notificationsShownCounts =
            new IntLogEvent(
                    "NotificationsShownCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Second of the shown/impression pair, with a name string of its own.
     */
    public static final IntLogEvent notificationsImpressionsCounts =
            new IntLogEvent(
                    "NotificationsImpressionsCounts", MetricCategory.NOTIFICATIONS);
    /**
     * General click count; the action and remote-views click counts that follow are separate
     * events, not parts of this one.
     */
    public static final IntLogEvent notificationsClickedCounts =
            new IntLogEvent(
                    "NotificationsClickedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Built the same way as notificationsClickedCounts but under its own name, so action clicks
     * are a separate event.
     */
    public static final IntLogEvent notificationsActionClickedCounts =
            new IntLogEvent(
                    "NotificationsActionClickedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * A third click event with its own name; nothing in this class adds it into the general click
     * count.
     */
    public static final IntLogEvent notificationsRemoteViewsClickedCounts =
            new IntLogEvent(
                    "NotificationsRemoteViewsClickedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Dismissals get their own IntLogEvent, separate from the click and drop events around it.
     */
    public static final IntLogEvent notificationsDismissedCounts =
            new IntLogEvent(
                    "NotificationsDismissedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Separate from notificationsOptedOutCounts further down: the two differ in name string and
     * are not linked here.
     */
    public static final IntLogEvent notificationsOptOutClickedCounts =
            new IntLogEvent(
                    "NotificationsOptOutClickedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * The general drop count sits beside one event per specific drop reason below; nothing in this
     * class links them, so whether a drop reaches both is up to callers.
     */
    public static final IntLogEvent notificationsDroppedCounts =
            new IntLogEvent(
                    "NotificationsDroppedCounts", MetricCategory.NOTIFICATIONS);
    /**
     * First of the per-reason drop events; each following NotificationsDropped name adds a reason
     * suffix to the same prefix.
     */
    public static final IntLogEvent notificationsDroppedNotLoggedInCounts =
            new IntLogEvent(
                    "NotificationsDroppedNotLoggedInCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Same IntLogEvent shape as the neighbouring drop reasons, differing only in the name string.
     */
    public static final IntLogEvent notificationsDroppedNotActiveCounts =
            new IntLogEvent(
                    "NotificationsDroppedNotActiveCounts", MetricCategory.NOTIFICATIONS);
    /**
     * Drop reason with its own name string; changing the string changes which event callers of
     * this constant log to.
     */
    public static final IntLogEvent notificationsDroppedExpiredOnReceipt =
            new IntLogEvent(
                    "NotificationsDroppedExpiredOnReceipt", MetricCategory.NOTIFICATIONS);
    /**
     * Another per-reason drop event in the same pattern.
     */
    public static final IntLogEvent notificationsDroppedNoLocationPermission =
            new IntLogEvent(
                    "NotificationsDroppedNoLocationPermission", MetricCategory.NOTIFICATIONS);
    /**
     * Backoff drop event; notificationsDroppedFeatureIdBackoff below is a separate event with a
     * longer name.
     */
    public static final IntLogEvent notificationsDroppedBackoff =
            new IntLogEvent(
                    "NotificationsDroppedBackoff", MetricCategory.NOTIFICATIONS);
    /**
     * Kept separate from notificationsDroppedBackoff so the two backoff kinds are two events.
     */
    public static final IntLogEvent notificationsDroppedFeatureIdBackoff =
            new IntLogEvent(
                    "NotificationsDroppedFeatureIdBackoff", MetricCategory.NOTIFICATIONS);
    /**
     * Per-reason drop event built like the others in this group.
     */
    public static final IntLogEvent notificationsDroppedCounterfactual =
            new IntLogEvent(
                    "NotificationsDroppedCounterfactual", MetricCategory.NOTIFICATIONS);
    /**
     * Per-reason drop event built like the others in this group.
     */
    public static final IntLogEvent notificationsDroppedGenericType =
            new IntLogEvent(
                    "NotificationsDroppedGenericType", MetricCategory.NOTIFICATIONS);
    /**
     * Per-reason drop event built like the others in this group.
     */
    public static final IntLogEvent notificationsDroppedSuppressorNotification =
            new IntLogEvent(
                    "NotificationsDroppedSuppressorNotification", MetricCategory.NOTIFICATIONS);
    /**
     * First of three target-account drop events; only the line wrapping of its constructor differs
     * from its neighbours.
     */
    public static final IntLogEvent notificationsDroppedTargetAccountDifferentFromCurrent =
            new IntLogEvent("NotificationsDroppedTargetAccountDifferentFromCurrent",
                            MetricCategory.NOTIFICATIONS);
    /**
     * Second target-account drop event, with its own name string.
     */
    public static final IntLogEvent notificationsDroppedTargetAccountNotOnDevice =
            new IntLogEvent("NotificationsDroppedTargetAccountNotOnDevice",
                            MetricCategory.NOTIFICATIONS);
    /**
     * Third target-account drop event, split over more lines but built the same way.
     */
    public static final IntLogEvent notificationsDroppedTargetAccountNotSet =
            new IntLogEvent(
                    "NotificationsDroppedTargetAccountNotSet",
                    MetricCategory.NOTIFICATIONS);
    /**
     * Last per-reason drop event in this group.
     */
    public static final IntLogEvent notificationsDroppedTargetDeviceIsTablet =
            new IntLogEvent(
                    "NotificationsDroppedTargetDeviceIsTablet", MetricCategory.NOTIFICATIONS);
    /**
     * Separate from notificationsOptOutClickedCounts: this constant and that one carry different
     * name strings.
     */
    public static final IntLogEvent notificationsOptedOutCounts =
            new IntLogEvent(
                    "NotificationsOptedOutCounts", MetricCategory.NOTIFICATIONS);
    /**
     * A StringLogEvent among IntLogEvents; the words Count or Counts in a name do not decide the
     * type here, since both kinds carry such names, so changing the type changes the kind of
     * object callers receive.
     */
    public static final StringLogEvent notificationsNotSupportedCount =
            new StringLogEvent(
                    "NotificationsNotSupportedCount",
                    MetricCategory.NOTIFICATIONS);
    /**
     * Large icon loaded and failed are a pair of IntLogEvent constants; the matching big picture
     * pair is built in the static block below without fields.
     */
    public static final IntLogEvent notificationsLoadedLargeIcon =
            new IntLogEvent(
                    "NotificationsLoadedLargeIcon", MetricCategory.NOTIFICATIONS);
    /**
     * Failure half of the large icon pair.
     */
    public static final IntLogEvent notificationsFailedToLoadLargeIcon =
            new IntLogEvent(
                    "NotificationsFailedToLoadLargeIcon", MetricCategory.NOTIFICATIONS);

    // These metrics are constructed without a field referring to them.
    static {
        // This block runs after the field initializers above and before
        // notificationsStateLoadResult, following textual order; the six events are created and
        // dropped, so code can log to them only through whatever their constructor does, never
        // through this class.
        new IntLogEvent(
                "NotificationsLoadedBigPicture", MetricCategory.NOTIFICATIONS);
        // Failure half of the big picture pair, matching notificationsFailedToLoadLargeIcon above
        // in shape.
        new IntLogEvent(
                "NotificationsFailedToLoadBigPicture", MetricCategory.NOTIFICATIONS);
        // RPC schedule and send times are built as IntLogEvent here, while the latency-style
        // events later in this class use ProtoLogEvent with BucketConfig.LATENCY.
        new IntLogEvent(
                "NotificationsScheduledRpcScheduleTime", MetricCategory.NOTIFICATIONS);
        // Paired with the schedule-time event above under its own name.
        new IntLogEvent(
                "NotificationsScheduledRpcSendTime", MetricCategory.NOTIFICATIONS);
        // Backup database write schedule and run times follow the same IntLogEvent pattern as the
        // RPC pair.
        new IntLogEvent(
                "NotificationsBackupDatabaseWriteScheduleTime", MetricCategory.NOTIFICATIONS);
        // Run-time half of the backup database write pair.
        new IntLogEvent(
                "NotificationsBackupDatabaseWriteRunTime", MetricCategory.NOTIFICATIONS);
    }

    /**
     * Declared after the static block, so it is initialized only once those six constructors have
     * run.
     */
    public static final IntLogEvent notificationsStateLoadResult =
            new IntLogEvent(
                    "NotificationsStateLoadResult", MetricCategory.NOTIFICATIONS);

    /*
     * Measures the number of locale updates.
     */
    public static final StringLogEvent localeUpdatedCount =
            new StringLogEvent("LocaleUpdatedCount", MetricCategory.NOTIFICATIONS);

    /*
     * Measures the number of pulse notifications received.
     */
    public static final IntLogEvent pulseNotificationReceivedCounts =
            new IntLogEvent(
                    "PulseNotificationReceivedCounts", MetricCategory.NOTIFICATIONS);

    /*
     * Measures the number of pulse notifications that were clicked.
     */
    public static final IntLogEvent pulseNotificationClickedCounts =
            new IntLogEvent(
                    "PulseNotificationClickedCounts", MetricCategory.NOTIFICATIONS);

    /*
     * Measures the number of pulse notifications that were dismissed.
     */
    public static final IntLogEvent pulseNotificationDismissedCounts =
            new IntLogEvent(
                    "PulseNotificationDismissedCounts", MetricCategory.NOTIFICATIONS);

    /**
     * Measures the time between subscription requests for area traffic notifications.
     */
    public static final ProtoLogEvent areaTrafficNotificationTimeBetweenSubscriptionRequests =
            new ProtoLogEvent(
                    "AreaTrafficNotificationTimeBetweenSubscriptionRequests",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of subscription calls from a GCM task.
     */
    public static final IntLogEvent areaTrafficNotificationGcmTaskSubscriptionResult =
            new IntLogEvent(
                    "AreaTrafficNotificationGcmTaskSubscriptionResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Records the reason an area traffic notification should not be rendered.
     */
    public static final IntLogEvent areaTrafficNotificationShouldNotRenderReason =
            new IntLogEvent(
                    "AreaTrafficNotificationShouldNotRenderReason",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Age in minutes of the location used by the area traffic notification staleness checker.
     */
    public static final ProtoLogEvent
            areaTrafficNotificationStalenessCheckerLocationAgeMinutes = new ProtoLogEvent(
            "AreaTrafficNotificationStalenessCheckerLocationAgeMinutes",
            MetricCategory.NOTIFICATIONS,
            new com.google.android.gms.clearcut.m(1, -1, 30));

    /**
     * Number of area traffic notification geofences triggered.
     */
    public static final StringLogEvent areaTrafficNotificationGeofenceTriggeredCount =
            new StringLogEvent(
                    "AreaTrafficNotificationGeofenceTriggeredCount",
                    MetricCategory.NOTIFICATIONS);

    /**
     * The result of adding a geofence for area traffic notifications.
     */
    public static final IntLogEvent areaTrafficNotificationAddGeofenceResult =
            new IntLogEvent(
                    "AreaTrafficNotificationAddGeofenceResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of a periodic subscription request for area traffic notifications.
     */
    public static final IntLogEvent areaTrafficNotificationPeriodicSubscriptionResult =
            new IntLogEvent(
                    "AreaTrafficNotificationPeriodicSubscriptionResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of a subscription request after area traffic notifications are toggled on.
     */
    public static final IntLogEvent areaTrafficNotificationToggledOnSubscriptionResult =
            new IntLogEvent(
                    "AreaTrafficNotificationToggledOnSubscriptionResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of a subscription request for area traffic notifications from a stale
     * notification.
     */
    public static final IntLogEvent areaTrafficNotificationStaleNotificationSubscriptionResult =
            new IntLogEvent(
                    "AreaTrafficNotificationStaleNotificationSubscriptionResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of a subscription request for area traffic notifications from an exit geofence.
     */
    public static final IntLogEvent areaTrafficNotificationExitGeofenceSubscriptionResult =
            new IntLogEvent(
                    "AreaTrafficNotificationExitGeofenceSubscriptionResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Traffic-to-place and transit-to-place each have a destination geofence configuration result;
     * the two IntLogEvent names differ only in the Traffic or Transit prefix.
     */
    public static final IntLogEvent trafficToPlaceNotificationDestinationGeofenceConfigurationResult =
            new IntLogEvent(
                    "TrafficToPlaceNotificationDestinationGeofenceConfigurationResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Delay before the first traffic to place notification.
     */
    public static final ProtoLogEvent trafficToPlaceNotificationFirstNotificationDelayMs =
            new ProtoLogEvent(
                    "TrafficToPlaceNotificationFirstNotificationDelayMs",
                    MetricCategory.NOTIFICATIONS,
                    new com.google.android.gms.clearcut.m(
                            (int) TimeUnit.SECONDS.toMillis(30),
                            0,
                            (int) TimeUnit.HOURS.toMillis(4)));

    // Constructed without a field referring to it.
    static {
        // How much time there was between the scheduled notification event and its execution.
        new ProtoLogEvent(
                "TrafficToPlaceNotificationExecutionTimeDelayMs",
                MetricCategory.NOTIFICATIONS,
                new com.google.android.gms.clearcut.m(
                        (int) TimeUnit.SECONDS.toMillis(30),
                        0,
                        (int) TimeUnit.HOURS.toMillis(12)));
    }

    /**
     * A StringLogEvent, matching transitToPlaceNotificationForceSyncPersonalPlacesCount further
     * down, while the geofence-triggered counts beside both are IntLogEvent.
     */
    public static final StringLogEvent trafficToPlaceNotificationForceSyncPersonalPlacesCount =
            new StringLogEvent("TrafficToPlaceNotificationForceSyncPersonalPlacesCount",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Built right before a static block that constructs the service runtime event with
     * BucketConfig.LATENCY and the session registration result event, neither of which keeps a
     * field.
     */
    public static final IntLogEvent trafficToPlaceNotificationGeofenceTriggered =
            new IntLogEvent(
                    "TrafficToPlaceNotificationGeofenceTriggered", MetricCategory.NOTIFICATIONS);

    // Constructed without a field referring to them.
    static {
        // How long the traffic to place notification service takes to run.
        new ProtoLogEvent("TrafficToPlaceNotificationServiceRuntimeMs",
                MetricCategory.NOTIFICATIONS, BucketConfig.LATENCY);
        // Session registration results for traffic to place notifications.
        new IntLogEvent("TrafficToPlaceNotificationSessionRegistrationResult",
                MetricCategory.NOTIFICATIONS);
    }

    /**
     * Geofencing events for traffic to place notifications.
     */
    public static final IntLogEvent trafficToPlaceNotificationGeofencingEvent =
            new IntLogEvent("TrafficToPlaceNotificationGeofencingEvent",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Kind of early exit of transit station notifications.
     */
    public static final IntLogEvent transitStationNotificationEarlyExitKind =
            new IntLogEvent(
                    "TransitStationNotificationEarlyExitKind", MetricCategory.NOTIFICATIONS);

    /**
     * Elsa confidence for transit station notifications.
     */
    public static final ProtoLogEvent transitStationNotificationElsaConfidence =
            new ProtoLogEvent(
                    "TransitStationNotificationElsaConfidence", MetricCategory.NOTIFICATIONS);

    /**
     * Nearby alert error code for transit station notifications.
     */
    public static final IntLogEvent transitStationNotificationNearbyAlertErrorCode =
            new IntLogEvent(
                    "TransitStationNotificationNearbyAlertErrorCode",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Place update error code for transit station notifications.
     */
    public static final IntLogEvent transitStationNotificationPlaceUpdateErrorCode =
            new IntLogEvent(
                    "TransitStationNotificationPlaceUpdateErrorCode",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Result of checking Location History for transit station notifications.
     */
    public static final IntLogEvent transitStationNotificationLocationHistoryCheckResult =
            new IntLogEvent(
                    "TransitStationNotificationLocationHistoryCheckResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Reregistration details for transit station notifications.
     */
    public static final IntLogEvent transitStationNotificationReregistration =
            new IntLogEvent(
                    "TransitStationNotificationReregistration", MetricCategory.NOTIFICATIONS);

    /**
     * Transit counterpart of trafficToPlaceNotificationDestinationGeofenceConfigurationResult,
     * built the same way.
     */
    public static final IntLogEvent transitToPlaceNotificationDestinationGeofenceConfigurationResult =
            new IntLogEvent(
                    "TransitToPlaceNotificationDestinationGeofenceConfigurationResult",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Number of personal places force synced.
     */
    public static final StringLogEvent transitToPlaceNotificationForceSyncPersonalPlacesCount =
            new StringLogEvent("TransitToPlaceNotificationForceSyncPersonalPlacesCount",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Number of geofence triggered events.
     */
    public static final IntLogEvent transitToPlaceNotificationGeofenceTriggered =
            new IntLogEvent(
                    "TransitToPlaceNotificationGeofenceTriggered", MetricCategory.NOTIFICATIONS);

    /**
     * Geofencing events for transit to place notifications.
     */
    public static final IntLogEvent transitToPlaceNotificationGeofencingEvent =
            new IntLogEvent("TransitToPlaceNotificationGeofencingEvent",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Commute prober and setup promo events use MetricCategory.NOTIFICATIONS like the rest of this
     * class.
     */
    public static final IntLogEvent commuteProberNotificationResult =
            new IntLogEvent("CommuteProberNotificationResult", MetricCategory.NOTIFICATIONS);

    /**
     * IntLogEvent like commuteProberNotificationResult, with its own name string.
     */
    public static final IntLogEvent commuteSetupPromoNotificationStep =
            new IntLogEvent("CommuteSetupPromoNotificationStep", MetricCategory.NOTIFICATIONS);

    /**
     * Tracks attempts to send notifications from Smartspace.
     */
    public static final IntLogEvent smartspaceNotificationDelivery =
            new IntLogEvent("SmartspaceNotificationDelivery", MetricCategory.NOTIFICATIONS);

    /**
     * Latency of sending a Smartspace notification.
     */
    public static final ProtoLogEvent smartspaceNotificationSendLatencyMs =
            new ProtoLogEvent(
                    "SmartspaceNotificationSendLatencyMs",
                    MetricCategory.NOTIFICATIONS,
                    new com.google.android.gms.clearcut.m(
                            (int) TimeUnit.SECONDS.toMillis(30),
                            0,
                            (int) TimeUnit.HOURS.toMillis(4)));

    /** Outcome of processing a driving commute notification from Smartspace. */
    public static final IntLogEvent smartspaceNotificationProcessingOutcomeDrivingCommute =
            new IntLogEvent(
                    "SmartspaceNotificationProcessingOutcomeDrivingCommute",
                    MetricCategory.NOTIFICATIONS);

    /** Outcome of processing a transit commute notification from Smartspace. */
    public static final IntLogEvent smartspaceNotificationProcessingOutcomeTransitCommute =
            new IntLogEvent(
                    "SmartspaceNotificationProcessingOutcomeTransitCommute",
                    MetricCategory.NOTIFICATIONS);

    /**
     * Logs for each time that a notification is fetched from GUNS.
     */
    public static final StringLogEvent notificationsGunsFetchByKey =
            new StringLogEvent("NotificationsGunsFetchByKey", MetricCategory.NOTIFICATIONS);
    /**
     * Schedule time of fetching from GUNS.
     */
    public static final ProtoLogEvent notificationsGunsFetchByKeyScheduleTimeMs =
            new ProtoLogEvent("NotificationsGunsFetchByKeyScheduleTimeMs",
                    MetricCategory.NOTIFICATIONS, BucketConfig.LATENCY);
    /**
     * Time to finish fetching from GUNS.
     */
    public static final ProtoLogEvent notificationsGunsFetchByKeyTimeMs =
            new ProtoLogEvent("NotificationsGunsFetchByKeyTimeMs", MetricCategory.NOTIFICATIONS,
                    BucketConfig.LATENCY);
    /**
     * Failures to fetch notifications from GUNS.
     */
    public static final StringLogEvent notificationsGunsFetchByKeyFailure =
            new StringLogEvent("NotificationsGunsFetchByKeyFailure", MetricCategory.NOTIFICATIONS);

    /**
     * Count of local discovery notification content already seen.
     */
    public static final IntLogEvent localDiscoveryNotificationAlreadySeenContentCount =
            new IntLogEvent(
                    "LocalDiscoveryNotificationAlreadySeenContentCount",
                    MetricCategory.NOTIFICATIONS);
}
