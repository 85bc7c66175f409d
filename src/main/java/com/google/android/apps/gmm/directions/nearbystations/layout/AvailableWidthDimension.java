/*
 * Computes a width in pixels for layout use: the left width minus the right width minus each
 * subtracted width, all read from the same Context on every call.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * {@code Dimension} whose value is the left width minus the right width and
 * all further subtracted widths.
 */
final class AvailableWidthDimension extends AbstractFloatSpec {

	private final Dimension leftWidth;
	private final Dimension rightWidth;
	private final Dimension[] subtractedWidths;

	/**
	 * x is passed unchanged to the superclass, and the three width arguments are stored as given.
	 */
	AvailableWidthDimension(Object[] x, Dimension leftWidth, Dimension rightWidth, Dimension[] subtractedWidths) {
		super(x);
		this.leftWidth = leftWidth;
		this.rightWidth = rightWidth;
		this.subtractedWidths = subtractedWidths;
	}

	@Override
	public final float getPixels(Context context) {
		// Example: left 360, right 72 and one subtracted width of 16 give 360 - 72 - 16 = 272. An
		// empty subtracted array leaves just left minus right.
		float result = leftWidth.getPixels(context) - rightWidth.getPixels(context);
		for(Dimension subtractedWidth : subtractedWidths) {
			result -= subtractedWidth.getPixels(context);
		}
		return result;
	}
}
