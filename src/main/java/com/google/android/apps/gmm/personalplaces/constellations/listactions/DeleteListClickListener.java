/*
 * Asks the user to confirm deleting a list. When the host activity is started, a click shows an
 * AlertDialog whose positive button hands the same presenter and list to
 * DeleteListConfirmListener.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;

final class DeleteListClickListener implements View.OnClickListener {
	
	private final PlaceList2 list;
	private final ListActionsPresenter presenter;
	
	DeleteListClickListener(ListActionsPresenter listActionsPresenter, PlaceList2 placeList) {
		presenter = listActionsPresenter;
		list = placeList;
	}
	
	@Override
	public final void onClick(View view) {
		ListActionsPresenter p = presenter;
		PlaceList2 placeList = list;
		BaseFragmentActivity frag = p.fragment;
		
		// Clicks while the activity is not started show nothing. The cancel button has a null
		// listener, so it only closes the dialog.
		if (frag.started) {
			new AlertDialog.Builder(frag).setMessage(R.string.DELETE_LIST_CONFIRM_DIALOG_MESSAGE).setPositiveButton
			(R.string.DELETE_LIST_CONFIRM_DIALOG_POSITIVE, new DeleteListConfirmListener(p, placeList)).setNegativeButton
			(R.string.CANCEL_BUTTON, null).show();
		}

	}

}
