/*
 * Rebuilds an ImprovedLegend each time the chart updates its renderers. The legend's entry
 * provider supplies the entries, its entry renderer turns them into rows, and its container
 * receives those rows.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.List;
import java.util.Map;

final class ImprovedLegendUpdater extends NoOpChartLifecycleListener {
  private final ImprovedLegend legend;

  ImprovedLegendUpdater(ImprovedLegend legend) {
    this.legend = legend;
  }
	
	@Override
	public final void onUpdateRenderers(Map stackedData, ChartCallbacks callbacks) {
		ImprovedLegend legend = this.legend;

		// Clearing first and then re-adding the container view keeps exactly one container child
		// across repeated updates.
		legend.removeAllViews();
		legend.addView(legend.container.getView());

		List<LegendEntry> entries = legend.entryProvider.buildEntries(legend.chart, stackedData, callbacks);
		
		for (LegendEntry entry : (List<LegendEntry>) entries) {
		  if (null != null) {
		    entry.valueText = ((LabelFormatter) null).formatValue(entry.value, entry);
		  }
		}

		List rows = legend.entryRenderer.renderEntries(legend.getContext(), entries);
		legend.container.setRows(rows);
	}
}
