/*
 * Opens the route issue summary screen. It copies the presenter's issue model, builds the
 * fragment's arguments from that copy plus the place reference, clock and camera position, puts
 * the report under NAME_MODEL_KEY, and shows the fragment in its own show mode.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;

final class OpenFormTask implements Runnable {
    private final ReportMapIssuePresenter presenter;

    OpenFormTask(ReportMapIssuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ReportIssueModel model = MapIssueRoadEditFragment.copyOf(this.presenter.issueModel);
        ReportMapIssueFragment6 fragment = new ReportMapIssueFragment6();
        Bundle bundle = ReportMapIssueFragment6.createArguments(model, this.presenter.placeRef, this.presenter.clockProvider, this.presenter.cameraPosition);
        // ReportMapIssueFragment6.createModel requires this key and throws NullPointerException if
        // it is missing.
        bundle.putSerializable("NAME_MODEL_KEY", this.presenter.report);
        fragment.f(bundle);
        this.presenter.activity.showFragment(fragment, fragment.getShowMode());
    }
}
