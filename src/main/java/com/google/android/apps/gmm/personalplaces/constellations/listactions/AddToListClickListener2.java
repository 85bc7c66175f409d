/*
 * Opens the add-place-to-list editor when the add action is clicked, but only while the host
 * activity's started flag is set. A non-null list goes to AliasEditFragment.newInstanceForList
 * wrapped in a ResultCallback; a null list uses the plain AliasEditFragment.newInstance. Both
 * calls get the presenter's eventLogger and the ADD_PLACE_TO_LIST_HINT text.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;

public final class AddToListClickListener2 implements View.OnClickListener {
	
	private final PlaceList2 list;
	private final ListActionsPresenter presenter;
	
	public AddToListClickListener2(ListActionsPresenter listActionsPresenter, PlaceList2 placeList) {
		presenter = listActionsPresenter;
		list = placeList;
	}
	
	@Override
	public final void onClick(View view) {
		ListActionsPresenter p = presenter;
		PlaceList2 placeList = list;
		BaseFragmentActivity frag = p.fragment;
		AliasEditFragment fragment;
		
		// Clicks while the activity is not started are dropped, so no fragment is shown over a
		// stopped host.
		if (frag.started) {
			if (placeList != null) {
				fragment = AliasEditFragment.newInstanceForList(p.eventLogger,
						new ResultCallback<PlaceList2>(null, placeList, true, true), true, frag.getString(R.string.ADD_PLACE_TO_LIST_HINT));
				// throw null raises a NullPointerException, so a null fragment fails here rather
				// than inside showFragment.
				if (fragment == null) {
					throw null;
				}
				frag.showFragment(fragment, fragment.getShowType());
			} else {
				fragment = AliasEditFragment.newInstance(p.eventLogger, true, frag.getString(R.string.ADD_PLACE_TO_LIST_HINT));
				if (fragment == null) {
					throw null;
				}
				frag.showFragment(fragment, fragment.getShowType());
			}
			
		}
	}
}
