/*
 * Runs when the report page is shown. It finds the toolbar view under the fragment's root view by
 * style and announces the data model's header accessibility text on it.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.reportmapissue.layout.ReportMapIssueLayouts;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;

final class ToolbarAnnouncer implements Refreshable {
    private final BaseReportMapIssueFragment fragment;

    @Override
    public final void refresh() {
        BaseReportMapIssueFragment baseReportMapIssueFragment = this.fragment;
        ViewBinder viewBinder = baseReportMapIssueFragment.viewRenderer;
        View view = CurvularViews.findView(baseReportMapIssueFragment.rootView, ReportMapIssueLayouts.TOOLBAR_STYLE, View.class);
        // A missing toolbar is logged with the model's class name instead of throwing, so the page
        // still shows without the announcement.
        if (view == null) {
            Logger.logMessage("Could not find a toolbar view for accessibility announcement: %s", baseReportMapIssueFragment.dataModel.getClass().getName());
        } else if (baseReportMapIssueFragment.aE != null) {
            view.announceForAccessibility(baseReportMapIssueFragment.dataModel.getHeader().accessibilityText);
        }
    }

    ToolbarAnnouncer(BaseReportMapIssueFragment baseReportMapIssueFragment) {
        this.fragment = baseReportMapIssueFragment;
    }
}
