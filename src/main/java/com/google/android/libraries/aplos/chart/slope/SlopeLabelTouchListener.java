package com.google.android.libraries.aplos.chart.slope;

import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.selection.SelectionModel;

/**
 * When a label is tapped, updates the chart's selection with the label's series and refreshes
 * the chart.
 *
 * @param <T> The data type
 * @param <D> The type of the domain.
 */
final class SlopeLabelTouchListener<T, D> implements LabelTapListener {

  private final SlopeChartPlugin<T, D> plugin;

  SlopeLabelTouchListener(SlopeChartPlugin<T, D> chartPlugin) {
    this.plugin = chartPlugin;
  }

  @Override
  public void onLabelTapped(SlopeDataPoint label) {
    ChartCallbacks chartCallbacks = this.plugin.chart.callbacks;
    // Taps change nothing unless the chart callbacks are a SelectionModel.
    if (chartCallbacks instanceof SelectionModel) {
      SelectionModel selector = (SelectionModel) chartCallbacks;
      // When select returns false, the selection is cleared by selecting null.
      if (!selector.select(label.seriesName)) {
        selector.select((String) null);
      }
      // The refresh redraws the chart with the new selection.
      this.plugin.chart.refresh(false);
    }
  }
}
