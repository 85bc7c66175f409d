package com.google.android.apps.gmm.util.metrics;

import f.meta.RuntimeMarker;

/**
 * Metrics related to navigation and guidance.
 */
public class NavigationMetrics {
    /**
     * Every member is static, so an instance would carry nothing, and the private constructor
     * keeps other classes from making one. The static blocks and field initializers below run in
     * the order written the first time the class is initialized. That happens on the first read of
     * any of these fields, since none of them is a compile-time constant.
     */
    private NavigationMetrics() {
    }

    // Inertial heading metrics are constructed without a field referring to them.
    static {
        // No field keeps this instance, so nothing can log through NavigationMetrics with it;
        // whatever the constructor does with the name and category is its only effect. This block
        // comes before every field, so these three are built first when the class initializes.
        new IntLogEvent("NavigationInertialHeadingErrorDegrees", MetricCategory.NAVIGATION);
        // Same category as its neighbours; only the name string tells it apart from the heading
        // error event above, so that string is the part to keep distinct if either is renamed.
        new IntLogEvent("NavigationInertialHeadingCompassErrorDegrees",
                MetricCategory.NAVIGATION);
        // An exception thrown by any constructor in this block aborts class initialization. After
        // that, every later read of any field in this class fails with NoClassDefFoundError, not
        // just reads of the inertial heading events.
        new IntLogEvent("NavigationInertialHeadingEvents", MetricCategory.NAVIGATION);
    }

    /**
     * Measures the time to start guided navigation from the arrival dashboard.
     */
    public static final RawLogEvent navigationGuidedStartupFromArrivalDashboard =
            new RawLogEvent("NavigationGuidedStartupFromArrivalDashboard",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to start guided navigation from the commute immersive screen.
     */
    public static final RawLogEvent navigationGuidedStartupFromCommuteImmersive =
            new RawLogEvent("NavigationGuidedStartupFromCommuteImmersive",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to start guided navigation from directions.
     */
    public static final RawLogEvent navigationGuidedStartupFromDirections =
            new RawLogEvent("NavigationGuidedStartupFromDirections",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to resume guided navigation from a resume intent.
     */
    public static final RawLogEvent navigationGuidedStartupFromResumeIntent =
            new RawLogEvent("NavigationGuidedStartupFromResumeIntent",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to start navigation directly from an intent.
     */
    public static final RawLogEvent navigationGuidedStartupDirectFromIntent =
            new RawLogEvent("NavigationGuidedStartupDirectFromIntent",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to start navigation directly from launcher shortcut.
     */
    public static final RawLogEvent navigationGuidedStartupDirectFromLauncherShortcut =
            new RawLogEvent("NavigationGuidedStartupDirectFromLauncherShortcut",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the time to start navigation directly from place sheet.
     */
    public static final RawLogEvent navigationGuidedStartupDirectFromPlacesheet =
            new RawLogEvent("NavigationGuidedStartupDirectFromPlacesheet",
                    MetricCategory.NAVIGATION);

    /**
     * Measures the total amount of time between starting and ending guided navigation.
     */
    public static final ProtoLogEvent navigationGuidedSessionTotalTime =
            new ProtoLogEvent("NavigationGuidedSessionTotalTime",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Measures the total amount of time that the app is in foreground during a guided
     * nav session.
     */
    public static final ProtoLogEvent navigationGuidedSessionForegroundTime =
            new ProtoLogEvent("NavigationGuidedSessionForegroundTime",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Measures the total amount of time that the app is in background during a guided
     * nav session.
     */
    public static final ProtoLogEvent navigationGuidedSessionBackgroundTime =
            new ProtoLogEvent("NavigationGuidedSessionBackgroundTime",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Measures the total amount of time that the app is in PiP mode during a guided nav session.
     */
    public static final ProtoLogEvent navigationGuidedSessionPipModeTime =
            new ProtoLogEvent("NavigationGuidedSessionPipModeTime",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Measures the total amount of time that the app is in PiP mode while not visible
     * during a guided nav session.
     */
    public static final ProtoLogEvent navigationGuidedSessionInvisiblePipTime =
            new ProtoLogEvent("NavigationGuidedSessionInvisiblePipTime",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Records the time spent in PiP mode before the app returns to the foreground.
     */
    public static final ProtoLogEvent navigationPipDurationBeforeForeground =
            new ProtoLogEvent("NavigationPipDurationBeforeForeground",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Records the time spent in PiP mode before the app moves to the background.
     */
    public static final ProtoLogEvent navigationPipDurationBeforeBackground =
            new ProtoLogEvent("NavigationPipDurationBeforeBackground",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Records the time spent in PiP mode before the app UI is no longer visible.
     */
    public static final ProtoLogEvent navigationPipDurationBeforeInvisible =
            new ProtoLogEvent("NavigationPipDurationBeforeInvisible",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Records the time spent in PiP mode before the guided nav session is finished.
     */
    public static final ProtoLogEvent navigationPipDurationBeforeFinished =
            new ProtoLogEvent("NavigationPipDurationBeforeFinished",
                    MetricCategory.NAVIGATION, BucketConfig.SESSION_DURATION);

    /**
     * Logs expired traffic data during navigation.
     */
    public static final StringLogEvent navigationTrafficDataExpired =
            new StringLogEvent("NavigationTrafficDataExpired", MetricCategory.NAVIGATION);

    /**
     * Measures the elapsed time of active free navigation.
     */
    public static final RawLogEvent freeNavActiveTime =
            new RawLogEvent("FreeNavActiveTime", MetricCategory.NAVIGATION);

    /**
     * Measures the elapsed time from starting free navigation until starting guided navigation.
     */
    public static final RawLogEvent freeNavActiveToGuidedNavTime =
            new RawLogEvent("FreeNavActiveToGuidedNavTime", MetricCategory.NAVIGATION);

    /**
     * Measures the elapsed time from starting free navigation until explicitly choosing an
     * implicit destination.
     */
    public static final RawLogEvent freeNavActiveToExplicitlyChosenImplicitDestTime =
            new RawLogEvent("FreeNavActiveToExplicitlyChosenImplicitDestTime",
                    MetricCategory.NAVIGATION);

    /**
     * Time to load the zero-suggest destination results in free navigation.
     */
    public static final StopwatchLogEvent freeNavDestinationsZeroSuggestResultsLoadingTime =
            new StopwatchLogEvent("FreeNavDestinationsZeroSuggestResultsLoadingTime",
                    MetricCategory.NAVIGATION);

    /**
     * Time to fetch directions assist results for free nav.
     */
    public static final RawLogEvent freeNavDirectionsAssistFetchTime =
            new RawLogEvent("FreeNavDirectionsAssistFetchTime", MetricCategory.NAVIGATION);

    /**
     * Time to fetch a reroute when offline.
     */
    public static final RawLogEvent navigationRerouteFetchTimeOffline =
            new RawLogEvent("NavigationRerouteFetchTimeOffline", MetricCategory.NAVIGATION);

    /**
     * Time to fetch a reroute when online.
     */
    public static final RawLogEvent navigationRerouteFetchTimeOnline =
            new RawLogEvent("NavigationRerouteFetchTimeOnline", MetricCategory.NAVIGATION);

    /**
     * Time to load the assistant voice session during navigation.
     */
    public static final StopwatchLogEvent navigationAssistantVoiceSessionLoadingTime =
            new StopwatchLogEvent(
                    "NavigationAssistantVoiceSessionLoadingTime", MetricCategory.NAVIGATION);

    /**
     * Time to load the zero-suggest results when opening "search along route"
     * during navigation.
     */
    public static final StopwatchLogEvent
            navigationSearchAlongRouteZeroSuggestResultsLoadingTime = new StopwatchLogEvent(
                    "NavigationSearchAlongRouteZeroSuggestResultsLoadingTime",
                    MetricCategory.NAVIGATION);

    /**
     * Time it takes to fetch search along route results during navigation.
     */
    public static final RawLogEvent navigationSearchAlongRouteTime = new RawLogEvent(
            "NavigationSearchAlongRouteTime", MetricCategory.NAVIGATION);

    /**
     * Time it takes to fetch search along route results during navigation. Only logged on
     * failed requests.
     */
    public static final RawLogEvent navigationSearchAlongRouteTimeFailed = new RawLogEvent(
            "NavigationSearchAlongRouteTimeFailed", MetricCategory.NAVIGATION);

    /**
     * Time it takes to fetch search along route results during navigation. Only logged on
     * requests with no results.
     */
    public static final RawLogEvent navigationSearchAlongRouteTimeNoResults = new RawLogEvent(
            "NavigationSearchAlongRouteTimeNoResults", MetricCategory.NAVIGATION);

    /**
     * Unlike the failed and no-results timers above, no condition is stated for when this one is
     * logged. It is a separate event under its own name, so recording through it adds nothing to
     * navigationSearchAlongRouteTime.
     */
    public static final RawLogEvent navigationSearchAlongRouteSavedTime = new RawLogEvent(
            "NavigationSearchAlongRouteSavedTime", MetricCategory.NAVIGATION);

    /**
     * Time it took to fetch search along route results offline during navigation.
     */
    public static final RawLogEvent navigationOfflineSearchAlongRouteTime = new RawLogEvent(
            "NavigationOfflineSearchAlongRouteTime", MetricCategory.NAVIGATION);

    /**
     * Time to fetch a traffic update during navigation.
     */
    public static final RawLogEvent navigationTrafficUpdateFetchTime =
            new RawLogEvent("NavigationTrafficUpdateFetchTime", MetricCategory.NAVIGATION);

    /**
     * An IntLogEvent among RawLogEvent timers. The field's declared type decides which logging
     * calls callers can make, so changing it to another event class changes every call site.
     */
    public static final IntLogEvent ssbAudioStateOnNavMicrophoneButtonClicked =
            new IntLogEvent("SsbAudioStateOnNavMicrophoneButtonClicked", MetricCategory.NAVIGATION);

    /**
     * Log counts when UGC Post trip event is not sent.
     */
    public static final IntLogEvent ugcPostTripEventNotSent =
            new IntLogEvent("UgcPostTripEventNotSent", MetricCategory.NAVIGATION);

    /**
     * Logs the status of next turn voice actions user takes.
     */
    public static final IntLogEvent nextTurnVoiceActionResult =
            new IntLogEvent("NextTurnVoiceActionResult", MetricCategory.NAVIGATION);

    // ETA change chime metrics are constructed without a field referring to them.
    static {
        // Number of chimes played for a given guided nav session.
        new StringLogEvent("NavigationEtaChangeChimesCountInSession",
                MetricCategory.NAVIGATION);
        // Time elapsed between consecutive chimes in guided nav session.
        new ProtoLogEvent("NavigationEtaChangeChimesElapsedTimeBetweenChimes",
                MetricCategory.NAVIGATION);
        // Difference between consecutive etas that result in a chime.
        new ProtoLogEvent("NavigationEtaChangeChimesEtaDiff", MetricCategory.NAVIGATION);
    }

    /**
     * Logs that a mid-trip FAB cooloff was triggered.
     */
    public static final StringLogEvent navigationMidtripFabCooloffTriggered =
            new StringLogEvent("NavigationMidtripFabCooloffTriggered", MetricCategory.NAVIGATION);

    /**
     * Counts mid-trip report callouts that were not created.
     */
    public static final IntLogEvent navigationMidtripReportCalloutNotCreated =
            new IntLogEvent(
                    "NavigationMidtripReportCalloutNotCreated", MetricCategory.NAVIGATION);

    /**
     * Counts failures to set the mid-trip report prompt confirmation popup icon.
     */
    public static final StringLogEvent navigationMidtripReportPromptSetConfirmationPopupIconFailed =
            new StringLogEvent(
                    "NavigationMidtripReportPromptSetConfirmationPopupIconFailed",
                    MetricCategory.NAVIGATION);

    /**
     * Counts MediaBrowserService connection successes.
     */
    @RuntimeMarker
    public static final IntLogEvent navigationMediaBrowserConnectionSuccess =
            new IntLogEvent("NavigationMediaBrowserConnectionSuccess", MetricCategory.NAVIGATION);

    /**
     * Counts MediaBrowserService connection errors.
     */
    @RuntimeMarker
    public static final IntLogEvent navigationMediaBrowserConnectionError =
            new IntLogEvent("NavigationMediaBrowserConnectionError", MetricCategory.NAVIGATION);

    /**
     * Logs the Spotify connection status during navigation.
     */
    @RuntimeMarker
    public static final IntLogEvent navigationMediaSpotifyConnectionStatus =
            new IntLogEvent("NavigationMediaSpotifyConnectionStatus", MetricCategory.NAVIGATION);
}
