/*
 * Background task queued by DeleteListConfirmListener; when run, it passes its stored list to the
 * presenter's listManager.canRemove and keeps no result.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class DeleteListRunnable implements Runnable {

	private final PlaceList2 list;
	private final ListActionsPresenter listActions;
	
	DeleteListRunnable(ListActionsPresenter listActionsPresenter, PlaceList2 placeList) {
		listActions = listActionsPresenter;
		list = placeList;
	}
	
	@Override
	public final void run() {
		ListActionsPresenter p = listActions;
		PlaceList2 placeList = list;
		p.listManager.canRemove(placeList);
	}
}
