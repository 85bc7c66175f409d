/*
 * Rebuilds a BaseOrdinalLegend's table when the chart updates its renderers. It decides once
 * whether a value column is shown and gets entries from the legend's createEntries. It formats
 * values with the legend's formatter if one is set, asks the row provider for each row's views,
 * and replaces the table's rows.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrdinalLegendUpdater extends NoOpChartLifecycleListener {
	private final BaseOrdinalLegend legend;

	OrdinalLegendUpdater(BaseOrdinalLegend legend) {
		this.legend = legend;
	}
	
	@Override
	public final void onUpdateRenderers(Map stackedData, ChartCallbacks callbacks) {
		BaseOrdinalLegend legend = this.legend;
		
		// With showValueColumn set, constant values always show the column, while varying values
		// show it only when the callbacks report states. For example, SeriesLegend with two
		// multi-point series and no selection hides it.
		boolean shouldShowValueColumn;
		if (legend.showValueColumn) {
			if (!legend.hasVaryingValues(stackedData)) {
				shouldShowValueColumn = true;
			} else {
				shouldShowValueColumn = callbacks.hasStates();
			}
		} else {
			shouldShowValueColumn = false;
		}

		List<List<View>> rows = new ArrayList<List<View>>();
		
		for (LegendEntry entry : (List<LegendEntry>) legend.createEntries(legend.chart, stackedData, callbacks)) {
			if (legend.labelFormatter != null) {
				entry.valueText = legend.labelFormatter.formatValue(entry.value, entry);
			}
			rows.add(legend.rowProvider.createLegendViews(legend.getContext(), entry, shouldShowValueColumn));
		}
		
		// Rows are built before the old ones are removed, and the same column flag goes to every
		// row so the columns line up.
		legend.removeAllViewsInLayout();
		
		boolean needsSpacing = legend.getChildCount() > 0;
		// needsSpacing becomes true after each added row, so every row after the first gets a top
		// margin of rowSpacing.
		for (List<View> rowData : rows) {
			TableRow tr = new TableRow(legend.getContext());
			if (needsSpacing) {
				TableLayout.LayoutParams params = new TableLayout.LayoutParams();
				params.setMargins(0, legend.rowSpacing, 0, 0);

				tr.setLayoutParams(params);
			}
			for (View column : rowData) {
				tr.addView(column);
			}
			legend.addView(tr);
			needsSpacing = true;
		}
	}
}
