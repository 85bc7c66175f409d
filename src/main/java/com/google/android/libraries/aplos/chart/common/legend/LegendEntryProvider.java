package com.google.android.libraries.aplos.chart.common.legend;

import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Implementation interface for providing the data for a set of rows in the
 * legend.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public interface LegendEntryProvider<T, D> {

	/**
	 * returns a LegendEntry for each row of the legend, based on the given
	 * chart information.
	 */
	List<LegendEntry<T, D>> buildEntries(BaseChart<T, D> chart, Map<String, List<AxisSeries<T, D>>> stackedData,
          ChartCallbacks<T, D> callbacks);

}
