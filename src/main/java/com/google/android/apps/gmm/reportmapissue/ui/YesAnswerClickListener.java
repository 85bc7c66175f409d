/*
 * Handles the dialog's YES button. It logs the yes event, picks the confirmed placemark and
 * delivers a result with that feature, the YES answer and the list from en.c().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.common.c.en;
import com.google.maps.proto.MapFeature;

import java.util.List;

final class YesAnswerClickListener implements DialogInterface.OnClickListener {
	private final ReportIssueController controller;
	private final List placemarks;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		ReportIssueController reportIssueController = this.controller;
        List placemarks = this.placemarks;
        reportIssueController.logger.log(ReportIssueController.YES_EVENT);
        // With exactly one placemark, that one is taken whatever selectedIndex holds. Otherwise
        // the controller's selectedIndex picks it: three placemarks with selectedIndex 2 give the
        // third, and an out-of-range index throws.
        MapFeature placemark = placemarks.size() != 1 ? (MapFeature) placemarks.get(reportIssueController.selectedIndex) : (MapFeature) com.google.common.c.hd.b(placemarks.iterator());
        reportIssueController.deliverResult(new ReportIssueResultImpl(placemark, IssueDialogAnswer.YES, en.c()));
	}

	YesAnswerClickListener(ReportIssueController controller, List placemarks) {
		this.controller = controller;
		this.placemarks = placemarks;
	}
}
