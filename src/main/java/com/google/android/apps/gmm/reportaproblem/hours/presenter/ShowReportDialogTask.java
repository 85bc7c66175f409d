/*
 * Runnable that opens the hours editor for the presenter's current hours model with
 * REPORT_A_PROBLEM as the source. It does so only while the presenter's fragment is active, so a
 * run that happens after the fragment turns inactive does nothing. The navigator is fetched from
 * the Lazy only at run time.
 */
package com.google.android.apps.gmm.reportaproblem.hours.presenter;

import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.proto.maps.report.entry.ReportSource;

final class ShowReportDialogTask implements Runnable {
    private final HoursCardPresenter presenter;

    ShowReportDialogTask(HoursCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        HoursCardPresenter current = this.presenter;
        if (current.fragment.active) {
            ReportMapIssueNavigator navigator = current.launcherProvider.get();
            HoursCardPresenter target = this.presenter;
            navigator.showHoursEditor(target.hoursModel, target.fragment, ReportSource.REPORT_A_PROBLEM);
        }
    }
}
