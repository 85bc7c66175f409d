/*
 * Dialog button listener that runs the stored ReportMapIssueAction only for the positive button,
 * and only while the view still reports itself active.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.content.DialogInterface;

import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final ReportMapIssueView pleaseConfirm;
    private final ReportMapIssueAction controller;

    ConfirmClickListener(ReportMapIssueView pleaseConfirm, ReportMapIssueAction controller) {
        this.pleaseConfirm = pleaseConfirm;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        ReportMapIssueView reportMapIssueView = this.pleaseConfirm;
        ReportMapIssueAction reportMapIssueAction = this.controller;
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button, or a click on a view that is no
        // longer active, does nothing.
        if (reportMapIssueView.isActive() && id == -1) {
            reportMapIssueAction.perform();
        }
    }
}
