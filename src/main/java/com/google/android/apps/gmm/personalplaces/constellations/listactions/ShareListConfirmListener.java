/*
 * Confirmation handler for sharing a list: any click forwards the stored list to the presenter's
 * shareList, which shows the sharing progress dialog and starts the request.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class ShareListConfirmListener implements DialogInterface.OnClickListener {

	private final PlaceList2 list;
	private final ListActionsPresenter presenter;
	
	ShareListConfirmListener(ListActionsPresenter listActionsPresenter, PlaceList2 placeList) {
		presenter = listActionsPresenter;
		list = placeList;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ListActionsPresenter p = presenter;
		p.shareList(list);
	}
}
