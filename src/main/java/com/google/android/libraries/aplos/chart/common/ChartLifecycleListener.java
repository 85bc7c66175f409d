package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Interface that is called during the life cycle of rendering.
 */
public interface ChartLifecycleListener<T, D> {
  /**
   * Called when a rendering cycle starts.
   */
  void onStart();

  /**
   * Called with the series of data, grouped by domain.
   */
  void onUpdateSeries(
      Map<String, List<SeriesAccessors<T, D>>> domainToSeries, ChartCallbacks<T, D> callbacks);

  /**
   * Called with the series of data, grouped by renderer axis.
   */
  void onUpdateRenderers(
      Map<String, List<AxisSeries<T, D>>> rendererAxisToSeries, ChartCallbacks<T, D> callbacks);

  /**
   * Called when a rendering cycle ends.
   */
  void onEnd();

  /**
   * Called when the chart is reset.
   */
  void onReset();
}
