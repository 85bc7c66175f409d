/*
 * Wraps the caller's negative listener: a click dismisses the model's dialog, then passes the same
 * view to that listener if one is set.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.view.View;

final class NegativeButtonClickListener implements View.OnClickListener {
	private final DialogModelImpl model;

	NegativeButtonClickListener(DialogModelImpl model) {
		this.model = model;
	}

	@Override
	public final void onClick(View view) {
		model.dialog.dismiss();
		View.OnClickListener listener = model.negativeClickListener;
		if (listener != null) {
			listener.onClick(view);
		}
	}
}
