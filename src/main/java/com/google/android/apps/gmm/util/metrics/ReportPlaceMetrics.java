package com.google.android.apps.gmm.util.metrics;

/**
 * Metrics on reporting a place.
 */
public final class ReportPlaceMetrics {

    /**
     * The success status code when reporting place.
     */
    public static final IntLogEvent reportPlaceSuccess =
            new IntLogEvent("ReportPlaceSuccess", MetricCategory.USER_LOCATION_REPORTING);

    /**
     * The failure status code when reporting place.
     */
    public static final IntLogEvent reportPlaceFailure =
            new IntLogEvent("ReportPlaceFailure", MetricCategory.USER_LOCATION_REPORTING);

    /**
     * The success status code when reporting place asynchronously.
     */
    public static final IntLogEvent reportPlaceAsyncSuccess =
            new IntLogEvent("ReportPlaceAsyncSuccess", MetricCategory.USER_LOCATION_REPORTING);

    /**
     * The failure status code when reporting place asynchronously.
     */
    public static final IntLogEvent reportPlaceAsyncFailure =
            new IntLogEvent("ReportPlaceAsyncFailure", MetricCategory.USER_LOCATION_REPORTING);
}
