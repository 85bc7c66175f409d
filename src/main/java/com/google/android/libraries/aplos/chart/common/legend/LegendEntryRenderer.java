package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;

import java.util.List;

/**
 * Implementation interface for rendering legend entries.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public interface LegendEntryRenderer<T, D> {

	/**
	 * returns a LegendRow for each LegendEntry.
	 */
	public List<LegendRow<T, D>> renderEntries(Context context, List<LegendEntry<T, D>> entries);

}
