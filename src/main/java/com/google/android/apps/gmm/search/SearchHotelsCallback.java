/*
 * Receives hotel price results and errors for a SearchFragment. Loaded prices are stored on the
 * current SearchResults and the fragment is refreshed. An error posts a network failure message
 * only when the fragment can show it.
 */
package com.google.android.apps.gmm.search;

import android.app.Activity;

import com.google.android.apps.gmm.hotels.api.HotelPricesListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ShowMessageRunnable;
import com.google.android.apps.maps.R;
import com.google.maps.proto.Waypoint5;

import java.util.Map;

/**
 * Receives hotel price callbacks for the search results of a {@link SearchFragment}.
 */
final class SearchHotelsCallback implements HotelPricesListener {

	SearchHotelsCallback(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPricesLoaded(final Map<FeatureId, Waypoint5> result) {
		final SearchFragment fragment = this.fragment;
		// Current results are required, and a null from the provider throws NullPointerException.
		// The same object, with prices already set, is handed to updateResults. Unlike onError,
		// there is no check of view, ready or active here.
		final SearchResults results = fragment.searchResultsProvider.get();
		if (results == null) {
			throw new NullPointerException();
		}
		final SearchResults searchResults = results;
		searchResults.setPrices(result);
		fragment.updateResults(results);
	}

	@Override
	public final void onError() {
		final SearchFragment fragment = this.fragment;
		// View, ready, active and a non-null activity are all required. The message string is read
		// here and then shown through the fragment's executor.
		if (fragment.view != null && fragment.ready && fragment.active) {
			final Activity activity = fragment.activity;
			if (activity != null) {
				final ExecutorProvider executorProvider = fragment.executorProvider;
				final String message = activity.getString(R.string.NET_FAIL_TITLE);
				executorProvider.getExecutor().execute(new ShowMessageRunnable(activity, message, 1));
			}
		}
	}

	private final SearchFragment fragment;
}
