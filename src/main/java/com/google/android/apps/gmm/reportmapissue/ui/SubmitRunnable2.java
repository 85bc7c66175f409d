/*
 * Sends the route issue report. It shows sending progress, copies the report with a scope taken
 * from the chosen extent, builds a request together with the route model, and submits it with a
 * callback that calls the presenter's submit again.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.reportmapissue.model.ExtentScope;
import com.google.android.apps.gmm.reportmapissue.model.ExtentOption;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.au.proto.RouteReportRequest;

final class SubmitRunnable2 implements Runnable {
    private final MapIssuePresenter presenter;

    SubmitRunnable2(MapIssuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.messageSink.showProgress(R.string.SENDING);
        // Only WHOLE_ROUTE maps to the whole route scope. SEGMENT_SELECTION, NOT_SURE and UNKNOWN
        // all send SELECTED_SEGMENTS.
        RouteIssueReport report = this.presenter.model.toBuilder()
                .setExtentScope(this.presenter.extentSelector.selectedExtent.equals(ExtentOption.WHOLE_ROUTE) ? ExtentScope.WHOLE_ROUTE : ExtentScope.SELECTED_SEGMENTS)
                .build();
        RouteReportRequest request = this.presenter.reportSender.createRouteRequest(report, this.presenter.routeModel);
        // The last argument calls submit again, which checks fragmentHost.isLocked() before
        // running anything.
        this.presenter.submissionSender.submitRequest(request, true, () -> this.presenter.submit());
    }
}
