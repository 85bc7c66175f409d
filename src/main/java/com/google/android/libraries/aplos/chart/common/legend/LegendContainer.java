package com.google.android.libraries.aplos.chart.common.legend;

import android.view.View;

import java.util.List;

/**
 * Defines an object that can render a set of LegendRows.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public interface LegendContainer<T, D> {
	/**
	 * Returns the android View to display.
	 */
	abstract View getView();
	
	/**
	 * Adds the provided rows to the container.
	 * 
	 * @param rows the rows to include in the legend
	 */
	abstract void setRows(List<LegendRow<T, D>> rows);
}
