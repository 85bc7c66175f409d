/*
 * Opens the place referenced by the current search results, with its header shown and the header
 * action set to EXPANDED.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.search.navigation.SearchResults;

/**
 * Shows the place referenced by the current search results in an expanded sheet.
 */
final class ShowFirstPlaceRunnable implements Runnable {

	ShowFirstPlaceRunnable(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		final SearchFragment fragment = this.fragment;
		final BaseFragmentActivity activity = fragment.activity;
		// The results are fetched before the active check, so a null from the provider throws
		// NullPointerException even for an inactive fragment.
		final SearchResults results = fragment.searchResultsProvider.get();
		if (results == null) {
			throw new NullPointerException();
		}
		final SearchResults searchResults = results;
		final ResultCallback<Place> placemarkRef = searchResults.getPlaceRef();
		// Nothing is shown unless the fragment is active, the activity exists, and a place
		// reference exists and yields a non-null place.
		if (this.fragment.active && activity != null && placemarkRef != null) {
			final Place placemark = placemarkRef.get();
			if (placemark != null) {
				final PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
				params.showHeader = true;
				params.headerAction = SheetState.EXPANDED;
				this.fragment.fragmentHost.showPlace(placemark, params, null);
			}
		}
	}

	private final SearchFragment fragment;
}
