/*
 * Holds one shared BooleanLogEvent in the LOCAL_GUIDE category, created once when the class is
 * initialized.
 */
package com.google.android.apps.gmm.util.metrics;

public final class LocalGuideMetrics {
    public static final BooleanLogEvent userStatsLoggingSucceeded;
    static {
        userStatsLoggingSucceeded = new BooleanLogEvent(
                "LocalGuideUserStatsLoggingSucceeded",
                MetricCategory.LOCAL_GUIDE);
    }
}
