/*
 * Builds legend rows for one series, one entry per data point, so each point of that series gets
 * its own label, symbol and value. createEntries reads the first series of the first list in the
 * stacked data and looks up that series' marker style in the chart's renderer map. It asks the
 * callbacks for each point's selection state. OrdinalLegendUpdater then turns these entries into
 * table rows.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Renders a legend for a single series with colors responsive to data point
 * states, so that the legend shows the appropriate color scheme for a given
 * selection.
 *
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public class DatumLegend<T, D> extends BaseOrdinalLegend<T, D> {

	public DatumLegend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected final List<LegendEntry<T, D>> createEntries(BaseChart<T, D> chart,
			Map<String, List<AxisSeries<T, D>>> stackedData,
			ChartCallbacks<T, D> callbacks) {
		List<LegendEntry<T, D>> outRows = new ArrayList<LegendEntry<T, D>>();
		// An empty map or an empty first list yields no rows; any further lists or series in the
		// map are ignored.
		if (stackedData.isEmpty() || stackedData.values().iterator().next().isEmpty()){
		  return outRows;
		}
		AxisSeries<T, D> series = stackedData.values().iterator().next().get(0);

		ChartSeries<T, D> chartSeries = series.getSeriesData();
		Accessor<T, Double> valueAccessor =
		    (Accessor<T, Double>) chartSeries.accessors.byKey.get(AccessorKey.VALUE);
		Accessor<T, D> labelAccessor = series.getValueAccessor();
		Accessor<T, Integer> indexAccessor =
		    (Accessor<T, Integer>) chartSeries.accessors.byKey.get(AccessorKey.SERIES_INDEX);

		String seriesName = series.getName();
		// A series without a name uses the renderer stored under "__DEFAULT__", so the legend
		// symbols match what that renderer draws.
		ChartRenderer<T, D> seriesRenderer =
		    chart.rendererMap.get(seriesName == null ? "__DEFAULT__" : seriesName);
		MarkerRenderer<T> style = seriesRenderer.getMarkerRenderer();

    // The index starts at -1 and is incremented before use, so the first point is read at index 0
    // and indices follow the data order.
    int i = -1;
    for (T t : chartSeries.data) {
      ++i;
      
			D value = labelAccessor.get(t, i, chartSeries);
			// The label is the domain value's text, the value and series index come from the
			// accessors, and the state comes from the callbacks, so each row can be colored for
			// the current selection.
			outRows.add(new LegendEntry<T, D>(value.toString(), chartSeries,
					valueAccessor.get(t, i, chartSeries), indexAccessor.get(t, i, chartSeries), style,
					callbacks.getState(chartSeries, value)));
		}
		return outRows;
	}

	@Override
	protected final boolean hasVaryingValues(Map<String, List<AxisSeries<T, D>>> stackedData) {
		// Always false, so OrdinalLegendUpdater shows the value column whenever showValueColumn is
		// set, whatever the callback states.
		return false;
	}
}
