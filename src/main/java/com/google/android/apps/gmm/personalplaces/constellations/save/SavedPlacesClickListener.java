package com.google.android.apps.gmm.personalplaces.constellations.save;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

/** Opens the details page of a saved places list. */
final class SavedPlacesClickListener implements View.OnClickListener {

	/**
	 * Owner of the click listener. Used to obtain the {@link BaseFragmentActivity}.
	 */
	private final SaveToastListener owner;

	/**
	 * The place list to display, or null for the starred places list.
	 */
	private final PlaceList2 placeList;

	SavedPlacesClickListener(final SaveToastListener owner,
			final PlaceList2 placeList) {
		this.owner = owner;
		this.placeList = placeList;
	}

	@Override
	public final void onClick(final View view) {
		BaseFragmentActivity activity = owner.activity;
		PlaceListDetailsFragment fragment;
		// A non-null list opens with its own contents. Null means the starred places list, which
		// has no PlaceList2, so the fragment gets an is_starred_places_list flag in a Bundle
		// instead.
		if (placeList != null) {
			fragment = PlaceListDetailsFragment.newInstance(
					owner.dialog.ai, new ResultCallback<PlaceList2>(null, placeList,
							true, true));
		} else {
			fragment = new PlaceListDetailsFragment();
			Bundle arguments = new Bundle();
			arguments.putBoolean("is_starred_places_list", true);
			fragment.f(arguments);
		}
		// The else branch always yields a fragment, so this throw fires only if newInstance
		// returns null.
		if (fragment == null) {
			throw new NullPointerException();
		}
	    String tag = fragment.I();
		activity.showFragment(fragment,tag);
	}
}
