package com.google.android.apps.gmm.car.navigation.search;

/* Subscriber registered on the event bus for a SearchState. */
final class SearchStateHolder {
	/**
	 * Back reference the bus listener uses to update its SearchState.
	 */
	public final SearchState owner;

	SearchStateHolder(SearchState owner) {
		this.owner = owner;
	}
}
