/*
 * Handles the dialog's NO button. It logs the no event and delivers a result built from the stored
 * placemarks passed through en.a.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.common.c.en;
import com.google.maps.proto.MapFeature;

import java.util.List;

final class NoAnswerClickListener implements DialogInterface.OnClickListener {
	private final ReportIssueController controller;
    private final List placemarks;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    	ReportIssueController reportIssueController = this.controller;
        List placemarks = this.placemarks;
        reportIssueController.logger.log(ReportIssueController.NO_EVENT);
        // No single feature is chosen, so the placemark slot gets MapFeature.DEFAULT_INSTANCE
        // while the list keeps the placemarks.
        reportIssueController.deliverResult(new ReportIssueResultImpl(MapFeature.DEFAULT_INSTANCE, IssueDialogAnswer.NO, en.a(placemarks)));
    }

	NoAnswerClickListener(ReportIssueController controller, List placemarks) {
		this.controller = controller;
		this.placemarks = placemarks;
	}
}
