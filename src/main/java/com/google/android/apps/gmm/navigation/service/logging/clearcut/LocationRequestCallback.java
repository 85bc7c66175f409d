/*
 * Handles the result of one data send in the upload cycle. It drops the pending entry from the
 * logger and records success or failure on the record's metric. On success it either ends the
 * cycle with finish() or queues another LocationRequestRunnable on the logger's executor. On
 * failure it also adds the status code to the NAV_LOG_ULR_SEND_DATA_ERROR_CODE counter and then
 * calls finish().
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.NavLogEvents;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.gcoreclient.common.a.j_2;
import com.google.android.libraries.gcoreclient.common.a.k_2;
import com.google.android.libraries.gcoreclient.common.a.n;
import com.google.common.a.be;

final class LocationRequestCallback implements k_2 {

    private final LocationLogger manager;

    private final be optionalResult;

    private final ClearcutLogRecord counters;

    /**
     * Passed unchanged to the next LocationRequestRunnable, so a repeated cycle keeps the same
     * value.
     */
    private final int requestCode;

    @Override
    public final void a(j_2 resultHolder) {
        LocationLogger logger = this.manager;
        be pending = this.optionalResult;
        ClearcutLogRecord record = this.counters;
        int code = this.requestCode;
        n result = (n) resultHolder;
        // A null pending value throws before anything is untracked or counted, so no metric is
        // written and finish() is not called.
        if (pending != null) {
            logger.untrackPendingResult(pending.a);
            // Success passes 1 as the metric's first argument and failure passes 0; both pass 1 as
            // the second.
            if (result.a()) {
                i_2 metric = record.metric;
                if (metric != null) {
                    metric.a(1L, 1L);
                }
                // Keep uploading until the logger reports that it is done.
                if (logger.isDone()) {
                    logger.finish();
                } else {
                    logger.executor.execute(new LocationRequestRunnable(logger, code));
                }
            } else {
                i_2 metric = record.metric;
                if (metric != null) {
                    metric.a(0L, 1L);
                }
                // The cast assumes metrics maps this key to a ClearcutCounter; any other type
                // throws ClassCastException.
                ClearcutCounter counter = (ClearcutCounter) logger.metrics.get(NavLogEvents.NAV_LOG_ULR_SEND_DATA_ERROR_CODE);
                int statusCode = result.d();
                i_2 counterMetric = counter.metric;
                if (counterMetric != null) {
                    counterMetric.a(statusCode, 1L);
                }
                logger.finish();
                result.d();
            }
        } else {
            throw new NullPointerException();
        }
    }

    LocationRequestCallback(LocationLogger logger, be pending, ClearcutLogRecord record, int code) {
        this.manager = logger;
        this.optionalResult = pending;
        this.counters = record;
        this.requestCode = code;
    }
}
