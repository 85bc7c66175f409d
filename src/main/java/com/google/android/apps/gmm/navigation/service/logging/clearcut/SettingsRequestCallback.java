/*
 * Handles the answer to an upload request started by LocationRequestRunnable. It untracks the
 * pending entry, then branches on settingsResult.b().a(). A false result ends the cycle, counts a
 * failure on the record and adds the status code to the NAV_LOG_ULR_REQUEST_UPLOAD_ERROR_CODE
 * counter. A true result counts a success and hands the code to logger.sendData.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.NavLogEvents;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.gcoreclient.common.a.j_2;
import com.google.android.libraries.gcoreclient.common.a.k_2;
import com.google.android.libraries.gcoreclient.j.b.d_2;
import com.google.common.a.be;

final class SettingsRequestCallback implements k_2 {

    private final LocationLogger manager;

    private final be optionalResult;

    private final ClearcutLogRecord counters;

    private final int requestCode;

    @Override
    public final void a(j_2 resultHolder) {
        LocationLogger logger = this.manager;
        be pending = this.optionalResult;
        ClearcutLogRecord record = this.counters;
        int code = this.requestCode;
        d_2 settingsResult = (d_2) resultHolder;
        // A null pending value throws NullPointerException before any untracking or counting.
        if (pending != null) {
            logger.untrackPendingResult(pending.a);
            if (!settingsResult.b().a()) {
                settingsResult.b().d();
                // Here finish() runs before the failure metrics are written, unlike
                // LocationRequestCallback, which counts first; the counters are still read from
                // logger.metrics afterward.
                logger.finish();
                i_2 metric = record.metric;
                if (metric != null) {
                    metric.a(0L, 1L);
                }
                ClearcutCounter counter = (ClearcutCounter) logger.metrics.get(NavLogEvents.NAV_LOG_ULR_REQUEST_UPLOAD_ERROR_CODE);
                int statusCode = settingsResult.b().d();
                i_2 counterMetric = counter.metric;
                if (counterMetric != null) {
                    counterMetric.a(statusCode, 1L);
                }
                return;
            }
            i_2 metric = record.metric;
            if (metric != null) {
                metric.a(1L, 1L);
            }
            // sendData receives the same code this callback was built with, carrying it into the
            // next step of the cycle.
            logger.sendData(code);
            return;
        }
        throw new NullPointerException();
    }

    SettingsRequestCallback(LocationLogger logger, be pending, ClearcutLogRecord record, int code) {
        this.manager = logger;
        this.optionalResult = pending;
        this.counters = record;
        this.requestCode = code;
    }
}
