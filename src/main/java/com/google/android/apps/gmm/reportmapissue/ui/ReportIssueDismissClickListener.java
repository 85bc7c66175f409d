/*
 * Click handler for the toolbar navigation button; it forwards the click to the view model's
 * callbacks as onDismiss.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

final class ReportIssueDismissClickListener implements View.OnClickListener {

	private final ReportIssueViewModel viewModel;

	@Override
	public final void onClick(View view) {
		viewModel.callbacks.onDismiss();
	}

	ReportIssueDismissClickListener(ReportIssueViewModel viewModel) {
		this.viewModel = viewModel;
	}

}
