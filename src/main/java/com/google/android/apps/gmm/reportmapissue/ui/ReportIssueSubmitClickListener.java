/*
 * Click handler for the toolbar's submit action button; it forwards the click to the view model's
 * callbacks as onConfirm.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class ReportIssueSubmitClickListener implements View.OnClickListener {
	
	private final ReportIssueViewModel viewModel;

	@Override
	public final void onClick(View view) {
		viewModel.callbacks.onConfirm();
	}

	ReportIssueSubmitClickListener(ReportIssueViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
