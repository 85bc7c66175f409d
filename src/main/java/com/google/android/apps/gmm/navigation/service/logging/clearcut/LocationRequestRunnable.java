/*
 * Starts one upload request for the logger. It asks requestUpload() for a request, registers it
 * under its key with trackPendingResult, and attaches a SettingsRequestCallback that shares that
 * request, the NAV_LOG_ULR_REQUEST_UPLOAD record and the code.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.metrics.NavLogEvents;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.gcoreclient.common.a.h_2;
import com.google.common.a.be;

final class LocationRequestRunnable implements Runnable {

    private final LocationLogger manager;

    private final int requestCode;

    @Override
    public final void run() {
        LocationLogger logger = this.manager;
        int code = this.requestCode;
        ClearcutLogRecord record = (ClearcutLogRecord) logger.metrics.get(NavLogEvents.NAV_LOG_ULR_REQUEST_UPLOAD);
        be request = logger.requestUpload();
        // A null request counts as a failure on both the request-upload record and the exception
        // record, then ends the cycle with finish(). No callback is attached in that case.
        if (request == null) {
            i_2 metric = record.metric;
            if (metric != null) {
                metric.a(0L, 1L);
            }
            i_2 exceptionMetric = ((ClearcutEventBuilder) logger.metrics.get(NavLogEvents.NAV_LOG_ULR_REQUEST_UPLOAD_EXCEPTION)).metric;
            if (exceptionMetric != null) {
                exceptionMetric.a(0L, 1L);
            }
            logger.finish();
            return;
        }
        // Tracking comes before the callback is attached, so the entry exists by the time
        // SettingsRequestCallback untracks it.
        logger.trackPendingResult(request.a, (h_2) request.b);
        ((h_2) request.b).a(new SettingsRequestCallback(logger, request, record, code));
    }

    LocationRequestRunnable(LocationLogger logger, int code) {
        this.manager = logger;
        this.requestCode = code;
    }
}
