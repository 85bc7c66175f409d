/*
 * Runs on the UI thread after CreateListTask finds the new row: it toggles that row, then tells
 * the presenter's listener, if one is set at run time, that the list was created.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;

/** Selects the given newly created list and notifies the listener. */
final class ListCreatedNotifier implements Runnable {

	private final NewListPresenter presenter;

	private final SaveListItemModel createdList;

	ListCreatedNotifier(final NewListPresenter presenter,
			final SaveListItemModel createdList) {
		this.presenter = presenter;
		this.createdList = createdList;
	}

	@Override
	public final void run() {
		NewListPresenter presenter = this.presenter;
		SaveListItemModel map = this.createdList;
		if (map == null) {
			throw new NullPointerException();
		}
		// onToggle flips the row's checked state, so a row that starts unchecked ends up selected;
		// it also logs and unbinds the row.
		map.onToggle();
		// The listener is read when this runs, so one cleared before then gets no call.
		if (presenter.listener != null) {
			presenter.listener.onListCreated(map);
		}
	}
}
