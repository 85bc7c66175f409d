/*
 * Once the wrapped AlertDialog is shown, passes the stored dialog, not the callback argument, to
 * the controller's static onDialogShown.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
	private final AlertDialog dialog;

	DialogShowListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		ReportIssueController.onDialogShown(this.dialog);
	}
}
