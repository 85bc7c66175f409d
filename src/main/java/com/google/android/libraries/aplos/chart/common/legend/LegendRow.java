package com.google.android.libraries.aplos.chart.common.legend;

import android.view.View;

import java.util.List;

/**
 * An entry in the legend whose visual layout is defined by its Views.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public final class LegendRow<T, D> {
	
	/**
	 * The Views that define this legend row visually.
	 */
	public final List<View> views;

	/**
	 * Construct a new legend row.
	 * 
	 * @param views the Views that visually define this row
	 */
	public LegendRow(List<View> views) {
		// The list is stored as given, so later changes by the caller show up in this row.
		this.views = views;
	}
}
