/*
 * Handles a cancelled dialog by logging CANCEL_EVENT and finishing the controller with an empty
 * place result.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    private final ReportIssueDialogController dialogController;

    CancelListener(ReportIssueDialogController reportIssueDialogController) {
        this.dialogController = reportIssueDialogController;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ReportIssueDialogController reportIssueDialogController = this.dialogController;
        reportIssueDialogController.eventLogger.logEvent(ReportIssueDialogController.CANCEL_EVENT);
        // Absent means no place was chosen; ConfirmClickListener finishes with a present place
        // instead.
        reportIssueDialogController.finishWithResult(new ConfirmPlaceSelectionResult((com.google.common.base.Optional) com.google.common.base.Optional.absent()));
    }
}
