/*
 * Receives the name check result. On success it passes the Boolean to onAddressChecked. On failure
 * it reports false only when the throwable is a MapIssueRequest, and for any other throwable it
 * calls nothing.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequest;
import com.google.common.util.a.bj;

final class SubmitCallback implements bj {
    private final ReportMapIssuePresenter presenter;

    SubmitCallback(ReportMapIssuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable it) {
        if((it instanceof MapIssueRequest)) {
            this.presenter.onAddressChecked(Boolean.valueOf(false));
        }
    }

    @Override
    public void a_(Object result) {
        this.presenter.onAddressChecked((Boolean) result);
    }
}
