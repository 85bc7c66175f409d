/*
 * Unfollows a list on click. While the host activity is started and the share helper's online
 * check passes, it shows a progress dialog and asks listManager.deletePlace for the list. It then
 * attaches a SaveListFutureCallback holding that dialog to the returned future.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class UnfollowListClickListener implements View.OnClickListener {

	private final PlaceList2 list;
	private final ListActionsPresenter listActions;
	
	UnfollowListClickListener(ListActionsPresenter presenter, PlaceList2 placeList) {
		listActions = presenter;
		list = placeList;
	}
	
	@Override
	public final void onClick(View view) {
		ListActionsPresenter p = listActions;
		PlaceList2 placeList = list;
		BaseFragmentActivity frag = p.fragment;
		
		// The && short-circuits, so checkOnlineOrShowError runs only when the activity is started;
		// if it returns false, no dialog or request starts.
		if (!(!frag.started) && p.shareHelper.checkOnlineOrShowError()) {
			ProgressDialog progressDialog = p.showProgressDialog(R.string.UNFOLLOWING_LIST);
			cc future = p.listManager.deletePlace(placeList);
			SaveListFutureCallback listener = new SaveListFutureCallback(p, progressDialog);
			Executor executor = p.backgroundExecutor.getExecutor();
			// The callback receives the dialog because the user cannot cancel it (see
			// showProgressDialog).
			future.a(new bl<>(future, listener), executor);
		}
	}

}
