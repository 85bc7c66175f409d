/*
 * Settles the final outcome of a report run from two boolean futures. call reads both through bk.a
 * and calls debugHooks.enable when the controller has hooks. It hands resultHandler SUCCESS only
 * if both values are true; any false, such as true with false, gives UPLOAD_FAILED. The returned
 * Object carries no data.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.util.logging.metrics.ReportOutcome;
import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.concurrent.Callable;

final class ReportResultCallable
implements Callable<Object> {
    private final LocationReportingController reporter;
    /**
     * PostLocationRunnable fills this slot with the account reports' future.
     */
    private final cc<Boolean> locationFuture;
    /**
     * PostLocationRunnable fills this slot with the primary-reporter future.
     */
    private final cc<Boolean> uploadFuture;
    private final ao resultHandler;

    @Override
    public final Object call() {
        LocationReportingController reporter = this.reporter;
        cc<Boolean> locationFuture = this.locationFuture;
        cc<Boolean> uploadFuture = this.uploadFuture;
        ao resultHandler = this.resultHandler;
        // Assigning to boolean unboxes the value, so a null Boolean throws NullPointerException
        // here and resultHandler is never called.
        boolean locationSucceeded = (Boolean) com.google.common.util.a.bk.a(locationFuture);
        boolean uploadSucceeded = (Boolean) com.google.common.util.a.bk.a(uploadFuture);
        DebugHooks debugHooks = reporter.debugHooks;
        if (debugHooks != null) {
            if (locationSucceeded && uploadSucceeded) {
                debugHooks.enable();
            } else if (locationSucceeded) {
                debugHooks.enable();
            } else if (uploadSucceeded) {
                debugHooks.enable();
            } else {
                debugHooks.enable();
            }
        }
        resultHandler.a(locationSucceeded && uploadSucceeded ? ReportOutcome.SUCCESS : ReportOutcome.UPLOAD_FAILED);
        return new Object();
    }

    ReportResultCallable(LocationReportingController reporter, cc<Boolean> locationFuture, cc<Boolean> uploadFuture, ao resultHandler) {
        this.reporter = reporter;
        this.locationFuture = locationFuture;
        this.uploadFuture = uploadFuture;
        this.resultHandler = resultHandler;
    }
}
