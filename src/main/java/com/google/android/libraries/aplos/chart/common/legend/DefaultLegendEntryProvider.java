/*
 * Builds legend entries by walking the grouped series map and looking up each group's renderer. It
 * adds one entry per series, with a running index shared across groups.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.selection.EntryState;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One legend entry per series, in renderer order, named after the series and drawn with its
 * renderer's marker.
 */
public final class DefaultLegendEntryProvider<T, D> implements LegendEntryProvider<T, D> {
  @Override
  public List<LegendEntry<T, D>> buildEntries(BaseChart<T, D> chart,
      Map<String, List<AxisSeries<T, D>>> stackedData, ChartCallbacks<T, D> callbacks) {
    List<LegendEntry<T, D>> entries = new ArrayList<>();
    int seriesIndex = 0;
    // Entry order is the map's iteration order, group by group.
    for (Map.Entry<String, List<AxisSeries<T, D>>> e : stackedData.entrySet()) {
      // A null group key is looked up under the "__DEFAULT__" renderer name.
      ChartRenderer<T, D> renderer =
          chart.rendererMap.get(e.getKey() == null ? "__DEFAULT__" : e.getKey());
      // A group with no matching renderer still gets entries, with a null marker.
      MarkerRenderer<T> style = renderer == null ? null : renderer.getMarkerRenderer();
      for (AxisSeries<T, D> series : e.getValue()) {
        ChartSeries<T, D> data = series.getSeriesData();
        entries.add(new LegendEntry<T, D>(
            data.name, data, null, seriesIndex++, style, EntryState.DEFAULT));
      }
    }
    return entries;
  }
}
