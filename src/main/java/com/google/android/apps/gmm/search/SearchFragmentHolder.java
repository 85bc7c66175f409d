/*
 * Holds a final reference to one SearchFragment, set at construction.
 */
package com.google.android.apps.gmm.search;

final class SearchFragmentHolder {

	SearchFragmentHolder(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	public final SearchFragment fragment;
}
