/*
 * Three shared log events in the HASHTAGS category, one each of the int, string and stopwatch
 * kinds, all built once during class initialization.
 */
package com.google.android.apps.gmm.util.metrics;

public final class HashtagMetrics {
    public static final IntLogEvent openWebviewErrorCount;
    public static final StringLogEvent suggestedRequestErrorCount;
    public static final StopwatchLogEvent channelWebViewLoadingTime;
    static {
        // Each name string is "Hashtag" followed by the field name with its first letter
        // capitalized.
        openWebviewErrorCount = new IntLogEvent(
                "HashtagOpenWebviewErrorCount",
                MetricCategory.HASHTAGS);

        suggestedRequestErrorCount = new StringLogEvent(
                "HashtagSuggestedRequestErrorCount",
                MetricCategory.HASHTAGS);

        channelWebViewLoadingTime = new StopwatchLogEvent(
                "HashtagChannelWebViewLoadingTime",
                MetricCategory.HASHTAGS);
    }
}
