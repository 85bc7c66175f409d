/*
 * Opens the refinement filter screen for an active SearchFragment, building it from the current
 * results' place details provider.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterFragment;

/** Opens the refinement filters for the current search results. */
final class ShowFiltersRunnable implements Runnable {

	ShowFiltersRunnable(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		final SearchFragment fragment = this.fragment;
		if (fragment.active) {
			// Throws NullPointerException when there are no current results. The provider itself,
			// not a value read from it, is passed to RefinementsFilterFragment.newInstance.
			final SearchResults searchResults = fragment.searchResultsProvider.get();
			if (searchResults == null) {
				throw new NullPointerException();
			}
			final FragmentListener listener = RefinementsFilterFragment.newInstance(
					searchResults.placeDetailsProvider);
			this.fragment.showFragment(listener);
		}
	}

	private final SearchFragment fragment;
}
