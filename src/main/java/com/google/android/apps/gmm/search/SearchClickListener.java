/*
 * On a click, shows the fragment's search result through its host, but only while the fragment is
 * both active and clickable; otherwise the click does nothing.
 */
package com.google.android.apps.gmm.search;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

	SearchClickListener(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		final SearchFragment fragment = this.fragment;
		if (fragment.active && fragment.clickable) {
			fragment.fragmentHost.showSearchResult(fragment.searchResultProvider);
		}
	}

	private final SearchFragment fragment;
}
