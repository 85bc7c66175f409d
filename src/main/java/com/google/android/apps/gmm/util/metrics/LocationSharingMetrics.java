/*
 * Defines the LOCATION_SHARING log events as public static finals, all of type IntLogEvent,
 * created in the static block when the class is first initialized. Twenty-two are kept in fields.
 * Each blank final must be assigned exactly once in that block, which Java requires, so a new
 * field needs a matching assignment there.
 */
package com.google.android.apps.gmm.util.metrics;

public final class LocationSharingMetrics {
    /**
     * The first eleven fields get names formed from "LocationSharing" plus the field name with a
     * capital first letter, such as "LocationSharingJourneyShareNumPeople".
     */
    public static final IntLogEvent journeyShareNumPeople;
    public static final IntLogEvent locationShareNumPeople;
    public static final IntLogEvent locationShareSmsIntentResult;
    public static final IntLogEvent locationShareSmsSendResult;
    public static final IntLogEvent locationShareForegroundBurstRequestResult;
    /**
     * ovenfreshLocationReportingState follows the "LocationSharing" naming rule, unlike the later
     * ovenfresh fields.
     */
    public static final IntLogEvent ovenfreshLocationReportingState;
    public static final IntLogEvent startupLocationReportingState;
    public static final IntLogEvent locationUploadOnceJustification;
    public static final IntLogEvent locationUploadOngoingJustification;
    public static final IntLogEvent locationSharePollReason;
    public static final IntLogEvent locationSharePollingThrottlerResult;
    /**
     * The ovenfresh fields from here on use the prefix "Android" instead, as in
     * "AndroidOvenfreshStartCount", while staying in the LOCATION_SHARING category.
     */
    public static final IntLogEvent ovenfreshStartCount;
    public static final IntLogEvent ovenfreshEndCount;
    /**
     * The eight ovenfreshTimeTill fields and ovenfreshTimeWithServiceRunning are the same
     * IntLogEvent type as the counts; this class fixes no unit for them.
     */
    public static final IntLogEvent ovenfreshTimeTillAccountAcquired;
    public static final IntLogEvent ovenfreshTimeTillServiceStarted;
    public static final IntLogEvent ovenfreshTimeTillUlrOngoingBurstRequestSent;
    public static final IntLogEvent ovenfreshTimeTillUlrOngoingBurstResponseReceived;
    public static final IntLogEvent ovenfreshTimeTillFirstLocationCollected;
    public static final IntLogEvent ovenfreshTimeTillLastLocationCollected;
    public static final IntLogEvent ovenfreshTimeTillFirstUlrBurstRequestSent;
    public static final IntLogEvent ovenfreshTimeTillLastUlrBurstResponseReceived;
    public static final IntLogEvent ovenfreshTimeWithServiceRunning;
    static {
        // Constructors run in textual order during class initialization; if one throws,
        // initialization fails and later uses of the class raise NoClassDefFoundError, leaving
        // every field here unusable.
        journeyShareNumPeople = new IntLogEvent(
                "LocationSharingJourneyShareNumPeople",
                MetricCategory.LOCATION_SHARING);

        locationShareNumPeople = new IntLogEvent(
                "LocationSharingLocationShareNumPeople",
                MetricCategory.LOCATION_SHARING);

        locationShareSmsIntentResult = new IntLogEvent(
                "LocationSharingLocationShareSmsIntentResult",
                MetricCategory.LOCATION_SHARING);

        locationShareSmsSendResult = new IntLogEvent(
                "LocationSharingLocationShareSmsSendResult",
                MetricCategory.LOCATION_SHARING);

        new IntLogEvent(
                "LocationSharingLocationShareBurstRequestResult",
                MetricCategory.LOCATION_SHARING);

        locationShareForegroundBurstRequestResult = new IntLogEvent(
                "LocationSharingLocationShareForegroundBurstRequestResult",
                MetricCategory.LOCATION_SHARING);

        ovenfreshLocationReportingState = new IntLogEvent(
                "LocationSharingOvenfreshLocationReportingState",
                MetricCategory.LOCATION_SHARING);

        startupLocationReportingState = new IntLogEvent(
                "LocationSharingStartupLocationReportingState",
                MetricCategory.LOCATION_SHARING);

        locationUploadOnceJustification = new IntLogEvent(
                "LocationSharingLocationUploadOnceJustification",
                MetricCategory.LOCATION_SHARING);

        locationUploadOngoingJustification = new IntLogEvent(
                "LocationSharingLocationUploadOngoingJustification",
                MetricCategory.LOCATION_SHARING);

        locationSharePollReason = new IntLogEvent(
                "LocationSharingLocationSharePollReason",
                MetricCategory.LOCATION_SHARING);

        locationSharePollingThrottlerResult = new IntLogEvent(
                "LocationSharingLocationSharePollingThrottlerResult",
                MetricCategory.LOCATION_SHARING);

        new IntLogEvent(
                "LocationSharingUlrExpectedOptInStatusWhenOnboardingNewUser",
                MetricCategory.LOCATION_SHARING);

        // From here to the end of the block, each name string starts with "AndroidOvenfresh" and
        // is followed by the rest of the field name, as in
        // "AndroidOvenfreshTimeWithServiceRunning".
        ovenfreshStartCount = new IntLogEvent(
                "AndroidOvenfreshStartCount",
                MetricCategory.LOCATION_SHARING);

        ovenfreshEndCount = new IntLogEvent(
                "AndroidOvenfreshEndCount",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillAccountAcquired = new IntLogEvent(
                "AndroidOvenfreshTimeTillAccountAcquired",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillServiceStarted = new IntLogEvent(
                "AndroidOvenfreshTimeTillServiceStarted",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillUlrOngoingBurstRequestSent = new IntLogEvent(
                "AndroidOvenfreshTimeTillUlrOngoingBurstRequestSent",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillUlrOngoingBurstResponseReceived = new IntLogEvent(
                "AndroidOvenfreshTimeTillUlrOngoingBurstResponseReceived",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillFirstLocationCollected = new IntLogEvent(
                "AndroidOvenfreshTimeTillFirstLocationCollected",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillLastLocationCollected = new IntLogEvent(
                "AndroidOvenfreshTimeTillLastLocationCollected",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillFirstUlrBurstRequestSent = new IntLogEvent(
                "AndroidOvenfreshTimeTillFirstUlrBurstRequestSent",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeTillLastUlrBurstResponseReceived = new IntLogEvent(
                "AndroidOvenfreshTimeTillLastUlrBurstResponseReceived",
                MetricCategory.LOCATION_SHARING);

        ovenfreshTimeWithServiceRunning = new IntLogEvent(
                "AndroidOvenfreshTimeWithServiceRunning",
                MetricCategory.LOCATION_SHARING);
    }
}
