/*
 * Runnable that hands one UsageInfo record to a listener, letting AppIndexReporter move submission
 * off the UI thread onto its background pool.
 */
package com.google.android.apps.gmm.appsearch;

import com.google.android.apps.gmm.action.UsageInfoListener;
import com.google.android.gms.appdatasearch.UsageInfo;

final class UsageReportTask implements Runnable {
    private final UsageInfoListener reporter;
    private final UsageInfo usageInfo;

    UsageReportTask(UsageInfoListener reporter, UsageInfo usageInfo) {
        this.reporter = reporter;
        this.usageInfo = usageInfo;
    }

    @Override
    public final void run() {
        this.reporter.onUsageInfo(this.usageInfo);
    }
}
