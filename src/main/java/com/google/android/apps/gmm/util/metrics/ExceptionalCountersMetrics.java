/*
 * Holds one shared IntLogEvent in the LOGGING category, built once when the class is initialized.
 */
package com.google.android.apps.gmm.util.metrics;

public final class ExceptionalCountersMetrics {
    public static final IntLogEvent flushReason;
    static {
        flushReason = new IntLogEvent(
                "ExceptionalCountersFlushReason",
                MetricCategory.LOGGING);
    }
}
