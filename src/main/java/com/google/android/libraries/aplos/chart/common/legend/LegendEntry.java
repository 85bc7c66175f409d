package com.google.android.libraries.aplos.chart.common.legend;

import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;

/**
 * Defines an entry in the chart legend.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public final class LegendEntry<T, D> {
	/**
	 * The series associated with this entry.
	 */
	public final ChartSeries<T, D> series;

	/**
	 * The value for the entry.
	 */
	public final Double value;

	/**
	 * The series index for the entry.
	 */
	public final int seriesIndex;
	
  /**
   * The label text for this entry.
   */
	public CharSequence label;
	
	/**
   * The value text for this entry.
   */
	public CharSequence valueText;
	
	/**
	 * The style of the marker.
	 */
	public final MarkerRenderer<T> style;
	
	/**
   * The state of the marker.
   */
	public final int state;

	/**
	 * Initializes a new legend entry.
	 * 
	 * @param label the label text
	 * @param series the series data for this entry
	 * @param value the value
	 * @param seriesIndex the series index
	 * @param style the marker style
	 * @param state the marker state
	 */
	public LegendEntry(String label, ChartSeries<T, D> series,
			Double value, int seriesIndex, MarkerRenderer<T> style, int state) {
		this.series = series;
		this.value = value;
		this.seriesIndex = seriesIndex;
		this.style = style;
		this.state = state;
		
		this.label = label;
		// Defaults to the value's toString, e.g. 0.5 gives "0.5". A null value gives null text,
		// which SimpleLegendEntryRenderer treats as no value.
		this.valueText = value != null ? value.toString() : null;
	}
}
