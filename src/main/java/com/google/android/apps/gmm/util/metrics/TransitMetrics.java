package com.google.android.apps.gmm.util.metrics;

/**
 * A single boolean event in MetricCategory.TRANSIT, whose name string is the field name
 * capitalized.
 */
public final class TransitMetrics {

    /**
     * The number of transit station page fetches initiated from a shortcut.
     */
    public static final BooleanLogEvent transitStationFetchFromShortcutCount =
            new BooleanLogEvent("TransitStationFetchFromShortcutCount", MetricCategory.TRANSIT);
}
