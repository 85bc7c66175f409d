/*
 * Decides on each map tap whether to close the search results of a SearchFragment, and if so hides
 * them and the bottom sheet. It reads and clears the fragment's dismissOnMapTap flag, so a
 * dismissal happens at most once until that flag is set again.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.search.scroll.ScrollOffsetTracker;

/**
 * Dismisses the search results of a {@link SearchFragment} when the map is tapped.
 */
final class SearchBackPressHandler implements MapTapListener {

	SearchBackPressHandler(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onMapTap(final MapObjectHolder object) {
		final ExpandingScrollView bottomSheet = this.fragment.bottomSheet;
		// enabled becomes true only when a bottom sheet exists, is HIDDEN, and the session's
		// categorical search parameters are enabled. In that case the tap is left alone and false
		// is returned.
		boolean enabled = false;
		if (bottomSheet != null) {
			if (bottomSheet == null) {
				throw new NullPointerException();
			}
			if (bottomSheet.state.equals(SheetState.HIDDEN)) {
				enabled = this.fragment.searchSession.getCategoricalSearchParameters().enabled;
			}
		}
		if (!this.fragment.isSearchActive() || !this.fragment.dismissOnMapTap || enabled) {
			return false;
		}
		this.fragment.dismissOnMapTap = false;
		final SearchFragment fragment = this.fragment;
		fragment.updateVisibility(false, false);
		this.fragment.setSheetState(SheetState.HIDDEN);
		// The tracker is optional; when it is present, its maxOffset is set back to -1.
		final ScrollOffsetTracker scrollOffsetTracker = this.fragment.scrollOffsetTracker;
		if (scrollOffsetTracker != null) {
			scrollOffsetTracker.maxOffset = -1;
		}
		return true;
	}

	private final SearchFragment fragment;
}
