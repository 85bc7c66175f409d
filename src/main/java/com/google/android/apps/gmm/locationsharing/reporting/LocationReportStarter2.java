/*
 * Runnable that wraps the reporter's current snapshot in a gb and schedules a LocationReportSender
 * with it on the UI thread, so the snapshot is taken on whatever thread runs this and the rule
 * update happens on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.gb;

final class LocationReportStarter2 implements Runnable {
    private final ReporterHolder manager;

    @Override // java.lang.Runnable
    public final void run() {
        ReporterHolder lReporter = manager;
        gb schedule = gb.a(lReporter.reporter.snapshotSource.getSnapshot());
        lReporter.reporter.executors.execute(new LocationReportSender(lReporter,
                schedule), ThreadType.UI_THREAD);
    }

    LocationReportStarter2(ReporterHolder manager) {
        this.manager = manager;
    }
}
