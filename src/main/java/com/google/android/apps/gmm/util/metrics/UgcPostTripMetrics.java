package com.google.android.apps.gmm.util.metrics;

/**
 * Metrics for the UGC post trip page.
 */
public final class UgcPostTripMetrics {

    /**
     * The time taken to load the post trip fragment.
     */
    public static final StopwatchLogEvent ugcPostTripFragmentLoadTime =
            new StopwatchLogEvent("UgcPostTripFragmentLoadTime", MetricCategory.UGC_POST_TRIP);

    /**
     * The time taken to render the post trip map.
     */
    public static final StopwatchLogEvent ugcPostTripMapRenderTime =
            new StopwatchLogEvent("UgcPostTripMapRenderTime", MetricCategory.UGC_POST_TRIP);
}
