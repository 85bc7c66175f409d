/*
 * Completion listener attached to the unfollowed toast. Through the PlaceLoadCallback it wraps, it
 * reaches PlaceListActions, sets loading to false on finish and to true on success, and passes the
 * presenter to ed.a after each change.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.libraries.curvular.ed;

final class SharingChangeListener implements com.google.android.apps.gmm.personalplaces.constellations.listactions.AddCompletionListener
{

	/**
	 * Used only to reach the callback's presenter, so this listener shares that presenter's state.
	 */
	private final com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceLoadCallback callback;


	SharingChangeListener(com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceLoadCallback callback)
	{
		super();

		this.callback = callback;
	}


	@Override
	public final void onFinished()
	{
		this.callback.presenter.loading = false;

		ed.a(this.callback.presenter);
	}

	@Override
	public final void onSucceeded()
	{
		this.callback.presenter.loading = true;

		ed.a(this.callback.presenter);
	}
}
