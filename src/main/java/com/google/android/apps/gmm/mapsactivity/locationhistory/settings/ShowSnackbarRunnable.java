/*
 * Shows a fixed message as a snackbar anchored to the activity's content view; callers hand it to
 * runOnUiThread.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;
import android.support.design.snackbar.Snackbar;

final class ShowSnackbarRunnable implements Runnable {
	private final Activity activity;
	private final String message;

	ShowSnackbarRunnable(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		Activity activity = this.activity;
		String message = this.message;
		// The content view is looked up on each run, so the activity must still have it.
		Snackbar.a(activity.findViewById(android.R.id.content), message, -1).d();
	}
}
