/*
 * Chart lifecycle listener that, after each series update, replaces the highlighter's value scale
 * with the result of copy() on the chart's DEFAULT measure axis scale. This keeps the
 * highlighter's scale in step with the axis after data changes.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.RenderedSeries;
import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.listener.ChartCallbacks;

import java.util.List;
import java.util.Map;

final class TrafficTrendChartSetup extends NoOpChartLifecycleListener<TransitDataPoint, TransitItemKey> {
  private final TrafficTrendAxisRangeHighlighter highlighter;

  @Override
  public final void onUpdateSeries(Map<String, List<RenderedSeries<TransitDataPoint, TransitItemKey>>> map, ChartCallbacks<TransitDataPoint, TransitItemKey> chartCallbacks) {
    TrafficTrendAxisRangeHighlighter axisRangeHighlighter = this.highlighter;
    BaseCartesianChart baseCartesianChart = axisRangeHighlighter.chartView;
    // Until a chart view is attached there is nothing to read, and the highlighter keeps whatever
    // scale it had.
    if (baseCartesianChart != null) {
      // Reassigned on every update, so the highlighter reflects the axis scale as it stands after
      // the latest series change.
      axisRangeHighlighter.valueScale = baseCartesianChart.getMeasureAxis("DEFAULT").scale.copy();
    }
  }

  TrafficTrendChartSetup(TrafficTrendAxisRangeHighlighter trafficTrendAxisRangeHighlighter) {
    this.highlighter = trafficTrendAxisRangeHighlighter;
  }
}
