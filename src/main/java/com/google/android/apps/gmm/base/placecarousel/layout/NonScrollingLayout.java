/*
 * A PlaceItemViewBinder that passes two or three margins straight to its superclass and reports
 * false from showsRating, which subclasses cannot change because the override is final.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import com.google.android.apps.gmm.base.layouts.PlaceItemViewBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;

public class NonScrollingLayout extends PlaceItemViewBinder {

	public NonScrollingLayout(final DimensionValue startMargin, final DimensionValue endMargin) {
		super(startMargin, endMargin);
	}

	public NonScrollingLayout(final DimensionValue startMargin, final DimensionValue middleMargin,
			final DimensionValue endMargin) {
		super(startMargin, middleMargin, endMargin);
	}

	@Override
	protected final boolean showsRating() {
		return false;
	}
}
