/*
 * Holds one shared IntLogEvent in the LOCATION_ENABLE_DIALOG category, created once at class
 * initialization.
 */
package com.google.android.apps.gmm.util.metrics;

public final class LocationEnableDialogMetrics {
    public static final IntLogEvent eventCount;
    static {
        eventCount = new IntLogEvent(
                "LocationEnableDialogEventCount",
                MetricCategory.LOCATION_ENABLE_DIALOG);
    }
}
