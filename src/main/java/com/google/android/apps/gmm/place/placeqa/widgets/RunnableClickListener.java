/*
 * Wraps a Runnable as a view click listener, doing nothing when the runnable is null.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.view.View;

final class RunnableClickListener implements View.OnClickListener {
	private final Runnable runnable;

	RunnableClickListener(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onClick(View view) {
		PlaceQaItem.runIfPresent(runnable);
	}
}
