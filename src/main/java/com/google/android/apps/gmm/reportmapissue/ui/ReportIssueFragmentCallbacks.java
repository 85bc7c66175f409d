/*
 * Carries out confirm and dismiss for ReportMapIssueAttributeFragment. Confirm hides the keyboard,
 * passing the attribute controller's submit as the callback. Dismiss calls onBackStackReady on the
 * fragment's activity.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;

final class ReportIssueFragmentCallbacks implements ReportIssueCallback {

	private final ReportMapIssueAttributeFragment fragment;

	ReportIssueFragmentCallbacks(ReportMapIssueAttributeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onConfirm() {
		ReportMapIssueAttributeFragment fragment = this.fragment;
		// Confirm does nothing while the fragment is detached; once attached, a missing activity
		// throws.
		if (fragment.attached) {
			BaseFragmentActivity activity = fragment.activity;
			if (activity == null) {
				throw new NullPointerException();
			}
			KeyboardUtil.hideKeyboard((Activity) activity, fragment.attributeController::submit);
		}
	}

	@Override
	public final void onDismiss() {
		this.fragment.activity.onBackStackReady();
	}
}
