/*
 * Keeps the plugin's labels and title in step with the chart through its lifecycle calls. onEnd
 * copies paints and paddings from the style into the views. onUpdateRenderers sets the title from
 * the first and last domain values of one series. onUpdateSeries builds a start and an end point
 * for every series and passes them to the labels for layout. Every method reads the plugin's
 * views, so the plugin must be attached, which is also when this listener is registered.
 */
package com.google.android.libraries.aplos.chart.slope;

import android.text.TextPaint;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.text.MultilineText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Given the current slope series data, update the slope labels and title with the series values.
 *
 * @param <T> The data type
 * @param <D> The type of the domain.
 */
final class SlopeDataUpdater<T, D> extends NoOpChartLifecycleListener {
  private final SlopeChartPlugin<T, D> plugin;

  SlopeDataUpdater(SlopeChartPlugin<T, D> chartPlugin) {
    this.plugin = chartPlugin;
  }

  @Override
  public void onEnd() {
    // The series labels use style.titlePaint, while the title view uses style.labelPaint, matching
    // the field comments in SlopeStyle.
    SlopeChartPlugin<T, D> chartPlugin = this.plugin;
    TextPaint textPaint = chartPlugin.style.titlePaint;
    chartPlugin.startLabel.textPaint = textPaint;
    SlopeChartPlugin<T, D> chartPlugin2 = this.plugin;
    // When a side's labels are not visible, its padding drops to zero. For example, if
    // endLabelsVisible is false, endLabel.labelPadding becomes 0 while startLabel still gets
    // style.labelPadding.
    if (true != chartPlugin2.style.startLabelsVisible) {
      chartPlugin2.startLabel.labelPadding = 0.0f;
    } else {
      chartPlugin2.startLabel.labelPadding = chartPlugin2.style.labelPadding;
    }
    this.plugin.endLabel.textPaint = textPaint;
    SlopeChartPlugin<T, D> chartPlugin3 = this.plugin;
    if (true != chartPlugin3.style.endLabelsVisible) {
      chartPlugin3.endLabel.labelPadding = 0.0f;
    } else {
      chartPlugin3.endLabel.labelPadding = chartPlugin3.style.labelPadding;
    }
    this.plugin.title.textPaint = this.plugin.style.labelPaint;
    this.plugin.title.verticalPadding = this.plugin.style.titleMargin;
  }

  @Override
  public void onUpdateRenderers(Map map, ChartCallbacks chartCallbacks) {
    SlopeChartPlugin<T, D> chartPlugin = this.plugin;

    // With no series, both title sides get empty text and layouts, so values from the previous
    // data are not left on screen.
    if (map.isEmpty()) {
      chartPlugin.title.leftText = "";
      chartPlugin.title.leftLayout = new MultilineText("");
      chartPlugin.title.leftPadding = -1;
      chartPlugin.title.rightText = "";
      chartPlugin.title.rightLayout = new MultilineText("");
      chartPlugin.title.rightPadding = -1;
      return;
    }
    // Only the first series of the first list is used. The title shows its domain value at index 0
    // on the left and at the last index on the right, so that series needs at least one item.
    AxisSeries seriesPlotRenderer = (AxisSeries) ((List) map.values().iterator().next()).get(0);
    int index = 0;
    Object startDomain = seriesPlotRenderer.getValueAccessor().get(seriesPlotRenderer.getSeriesData().data.get(index), index, seriesPlotRenderer.getSeriesData());
    String startValue = chartPlugin.style.valueFormatter.format((D) startDomain);
    chartPlugin.title.leftText = startValue;
    chartPlugin.title.leftLayout = new MultilineText(startValue);
    chartPlugin.title.leftPadding = -1;

    // The last index is size minus one, for example 4 for five items; with a single item, both
    // sides show the same value.
    int size = seriesPlotRenderer.getSeriesData().data.size() - 1;
    Object endDomain = seriesPlotRenderer.getValueAccessor().get(seriesPlotRenderer.getSeriesData().data.get(size), size, seriesPlotRenderer.getSeriesData());
    String endValue = chartPlugin.style.valueFormatter.format((D) endDomain);
    chartPlugin.title.rightText = endValue;
    chartPlugin.title.rightLayout = new MultilineText(endValue);
    chartPlugin.title.rightPadding = -1;
  }

  @Override
  public void onUpdateSeries(Map map, ChartCallbacks chartCallbacks) {
    SlopeChartPlugin<T, D> chartPlugin = this.plugin;
    ArrayList startPoints = new ArrayList();
    ArrayList endPoints = new ArrayList();
    AxisScale axisScale = null;
    // Every series in every list contributes one start point and one end point. The first series
    // sets axisScale, and each later series must return the identical scale object or a
    // RuntimeException is thrown.
    for (Object list : map.values()) {
      Iterator<SeriesAccessors<T, D>> it2 = ((List<SeriesAccessors<T, D>>) list).iterator();
      while (it2.hasNext()) {
        SeriesAccessors<T, D> dataSeriesRenderer = it2.next();
        if (axisScale == null) {
          axisScale = dataSeriesRenderer.getDoubleProvider();
        } else if (axisScale != dataSeriesRenderer.getDoubleProvider()) {
          throw new RuntimeException("All series should use the same scale for slope charts");
        }
        // Start points read index 0 and end points read the last index, and each side adds the
        // series name only when that side's labels are visible.
        startPoints.add(chartPlugin.createPoint(dataSeriesRenderer, chartCallbacks, 0,
            chartPlugin.style.startLabelsVisible));
        endPoints.add(chartPlugin.createPoint(dataSeriesRenderer, chartCallbacks, dataSeriesRenderer.getSeriesData().data.size() - 1,
            chartPlugin.style.endLabelsVisible));
      }
    }
    // With an empty map, axisScale stays null and both labels receive empty lists.
    chartPlugin.startLabel.layoutLabels(startPoints, axisScale);
    chartPlugin.endLabel.layoutLabels(endPoints, axisScale);
  }
}
