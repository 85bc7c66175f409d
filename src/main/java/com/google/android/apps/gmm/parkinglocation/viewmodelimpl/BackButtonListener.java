/*
 * Click handler for the toolbar's back navigation; it hides the soft keyboard for the activity
 * first, then hands off to the activity's own back handling.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;

final class BackButtonListener implements View.OnClickListener {
	private final Activity activity;
	@Override
	public final void onClick(View view) {
		KeyboardUtil.hideKeyboard(activity, null);
		activity.onBackPressed();
	}
	 BackButtonListener(Activity activity) {
		this.activity = activity;
	}
}
