/*
 * Maps a PendingReport to its future field; LocationReportStarter applies it to collect the
 * futures of all pending reports.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.a.ao;

final class PendingReportValueFunction
implements ao {
    public static final ao INSTANCE = new PendingReportValueFunction();

    @Override
    public final Object a(Object pendingReport) {
        return ((PendingReport) pendingReport).future;
    }

    private PendingReportValueFunction() {
    }
}
