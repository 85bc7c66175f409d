/*
 * When fired, only calls CurvularViews.unbind on its ReportMapIssuePresenter. Unlike
 * PresenterRefreshListener, it does not update the map container.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class ViewRefreshListener implements Callback2 {
    private final ReportMapIssuePresenter presenter;

    ViewRefreshListener(ReportMapIssuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override  // com.google.android.libraries.curvular.Callback2
    public void execute() {
        CurvularViews.unbind(this.presenter);
    }
}
