/*
 * Runs after the delete confirmation. It queues a DeleteListRunnable for the same presenter and
 * list on the background thread pool, so the dialog click returns at once.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DeleteListConfirmListener implements DialogInterface.OnClickListener {

	private final PlaceList2 list;
	private final ListActionsPresenter presenter;
	
	DeleteListConfirmListener(ListActionsPresenter listActionsPresenter, PlaceList2 placeList) {
		presenter = listActionsPresenter;
		list = placeList;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The which argument is not consulted; in the code here this listener is attached only to
		// the positive button.
		ListActionsPresenter p = presenter;
		PlaceList2 placeList = list;
		p.backgroundExecutor.execute(new DeleteListRunnable(p, placeList), ThreadType.BACKGROUND_THREADPOOL);
	}
}
