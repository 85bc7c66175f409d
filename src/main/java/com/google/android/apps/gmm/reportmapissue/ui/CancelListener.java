/*
 * Handles cancellation of the place dialog. It logs the cancel event through the controller's
 * logger, then hands the controller a result holding MapFeature.DEFAULT_INSTANCE, the CANCEL
 * answer and the list from en.c().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.common.c.en;
import com.google.maps.proto.MapFeature;

final class CancelListener implements DialogInterface.OnCancelListener {
	private final ReportIssueController controller;

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		ReportIssueController reportIssueController = this.controller;
		reportIssueController.logger.log(ReportIssueController.CANCEL_EVENT);
		reportIssueController.deliverResult(new ReportIssueResultImpl(MapFeature.DEFAULT_INSTANCE, IssueDialogAnswer.CANCEL, en.c()));
	}

	CancelListener(ReportIssueController controller) {
		this.controller = controller;
	}
}
