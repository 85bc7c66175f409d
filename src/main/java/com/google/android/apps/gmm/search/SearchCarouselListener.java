/*
 * Relays carousel events to a SearchCarouselFragment: a selected place opens its details, and a
 * focused place scrolls the carousel to it.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.shared.util.Logger;

final class SearchCarouselListener implements CarouselHost {

	SearchCarouselListener(final SearchCarouselFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPlaceSelected(final Place placemark) {
		this.fragment.showPlaceDetails(placemark);
	}

	@Override
	public final void onPlaceFocused(final Place placemark) {
		// indexOf finds the first equal entry, so with placemarks [A, B, C], focusing B scrolls to
		// index 1. A place not in the list only logs a warning.
		final int i = this.fragment.carouselModel.placemarks.indexOf(placemark);
		if (i == -1) {
			SearchCarouselFragment.class.getName();
			Logger.logWarning("Placemark index not found: %s", placemark);
		} else {
			final SearchCarouselFragment fragment = this.fragment;
			fragment.carouselPresenter.scrollTo(i, fragment.carouselBinding.model.placeRef);
		}
	}

	private final SearchCarouselFragment fragment;
}
