/*
 * Records the outcome of each save or load of persisted notification state as one increment in a
 * single histogram, the notificationsStateLoadResult counter. Each callback fetches that counter,
 * picks a SwitchCodes index and adds 1 to that bucket, and records nothing when the counter has no
 * histogram. Save failures use codeThree and load failures use codeFour. A finished load uses
 * codeOne for a snapshot or codeTwo for null, so all four outcomes share the one metric.
 */
package com.google.android.apps.gmm.notification.status;

import com.google.android.apps.gmm.ugc.clientnotification.storage.StatusLogger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.SwitchCodes;
import com.google.android.gms.clearcut.IntegerHistogram;

import javax.annotation.Nullable;

final class ClearcutStatusLogger implements StatusLogger {

    private final AnalyticsLogger analyticsLogger;

    ClearcutStatusLogger(AnalyticsLogger analyticsLogger) {
        super();
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void onSaveFailed() {
        ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.getCounter(NotificationMetrics.notificationsStateLoadResult);
        int code = SwitchCodes.toIndex(SwitchCodes.codeThree);
        IntegerHistogram histogram = counter.counter;
        if (histogram != null) {
            histogram.increment(code, 1L);
        }
    }

    @Override
    public final void onLoadFailed() {
        ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.getCounter(NotificationMetrics.notificationsStateLoadResult);
        int code = SwitchCodes.toIndex(SwitchCodes.codeFour);
        IntegerHistogram histogram = counter.counter;
        if (histogram != null) {
            histogram.increment(code, 1L);
        }
    }

    @Override
    public final void onLoaded(@Nullable Object result) {
        // A non-null result that is not a NotificationStatusSnapshot throws ClassCastException
        // here. A null result passes the cast and is counted as codeTwo.
        NotificationStatusSnapshot snapshot = (NotificationStatusSnapshot) result;
        ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.getCounter(NotificationMetrics.notificationsStateLoadResult);
        int code = snapshot == null ? SwitchCodes.toIndex(SwitchCodes.codeTwo) : SwitchCodes.toIndex(SwitchCodes.codeOne);
        IntegerHistogram histogram = counter.counter;
        if (histogram != null) {
            histogram.increment(code, 1L);
        }
    }
}
