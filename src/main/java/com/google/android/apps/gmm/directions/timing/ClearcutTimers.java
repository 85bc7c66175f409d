/*
 * Fetches two ClearcutCounter metrics from the AnalyticsLogger once at construction and exposes
 * them as startTimer and endTimer.
 */
package com.google.android.apps.gmm.directions.timing;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;

public final class ClearcutTimers {
    public final ClearcutCounter endTimer;
    public final ClearcutCounter startTimer;

    @f.b.a_2
    public ClearcutTimers(AnalyticsLogger analyticsLogger) {
        // The casts assume the logger returns ClearcutCounter for these metrics; any other type
        // throws ClassCastException here.
        this.startTimer = (ClearcutCounter) analyticsLogger.get(DirectionsMetrics.transitStatusNotificationSelectedLineCount);
        this.endTimer = (ClearcutCounter) analyticsLogger.get(DirectionsMetrics.transitStatusNotificationSelectedLinePercent);
    }
}
