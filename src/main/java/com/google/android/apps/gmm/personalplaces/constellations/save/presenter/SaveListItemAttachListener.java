package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/** Logs an impression when the item's view is attached to the window. */
final class SaveListItemAttachListener implements View.OnAttachStateChangeListener {

	private final SaveListItemPresenter presenter;

	SaveListItemAttachListener(final SaveListItemPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onViewAttachedToWindow(final View view) {
		// Params are rebuilt on every attach, so a view attached again logs another impression.
		// Nothing is logged when no event code applies.
		Ue3LoggingParams params = presenter.buildUe3Params();
		if (params != null) {
			presenter.ownerActivity.logImpression(params);
		}
	}

	@Override
	public final void onViewDetachedFromWindow(final View view) {
		// Nothing to do.
	}
}
