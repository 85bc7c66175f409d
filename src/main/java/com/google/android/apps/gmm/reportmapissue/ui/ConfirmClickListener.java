/*
 * On the dialog's confirm button, logs CONFIRM_EVENT and finishes the controller with a result
 * holding the place given at construction.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.placedata.Place;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final ReportIssueDialogController dialogController;
    private final Place placemark;

    ConfirmClickListener(ReportIssueDialogController reportIssueDialogController, Place place) {
        this.dialogController = reportIssueDialogController;
        this.placemark = place;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReportIssueDialogController reportIssueDialogController = this.dialogController;
        Place place = this.placemark;
        reportIssueDialogController.eventLogger.logEvent(ReportIssueDialogController.CONFIRM_EVENT);
        // The event is logged before this check, so a null place logs the confirm and then throws
        // NullPointerException without finishing.
        if (place == null) {
            throw new NullPointerException();
        }
        reportIssueDialogController.finishWithResult(new ConfirmPlaceSelectionResult(com.google.common.base.Optional.of(place)));
    }
}
