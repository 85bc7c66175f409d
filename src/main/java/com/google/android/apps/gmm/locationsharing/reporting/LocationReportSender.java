/*
 * Runnable that rebuilds the reporter's reporting rules from a captured gb snapshot and passes
 * them to updateRules. It combines that snapshot with the reporter's event source, cache, account
 * states, sharing states, the current clock time and the reporting settings;
 * LocationReportStarter2 posts it on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.common.c.gb;

final class LocationReportSender implements Runnable {
    private final ReporterHolder starter;
    private final gb locationSnapshot;

    @Override // java.lang.Runnable
    public final void run() {
        ReporterHolder lreport = starter;
        gb serverDatas = locationSnapshot;
        // The clock is read when run executes on the UI thread, so the rules carry the time of the
        // update, not the time the snapshot was taken.
        LocationSharingReporter reporter = lreport.reporter;
        reporter.updateRules(
                ReportingRules.create(serverDatas, reporter.eventSource,
                        reporter.cache, reporter.state.getAccountStates(),
                        lreport.reporter.state.getSharingStates(),
                        new org.b.a.u(lreport.reporter.clock.currentTimeMillis()),
                        lreport.reporter.state.getReportingSettings()));
    }

    LocationReportSender(ReporterHolder starter, gb locationUpdates) {
        this.starter = starter;
        this.locationSnapshot = locationUpdates;
    }
}
