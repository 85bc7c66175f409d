package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;

/** Listener for the events of the NewListPresenter. */
interface NewListListener {

	/** Called when a new list is created. */
	void onListCreated(SaveListItemModel model);

	/** Called when the new list action is cancelled. */
	void onCancel();
}
