package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.List;
import java.util.Map;

/**
 * A {@link ChartLifecycleListener} that is more convenient for implementations so they
 * do not need to implement every single method in {@link ChartLifecycleListener}.
 */
public class NoOpChartLifecycleListener<T, D> implements
    ChartLifecycleListener<T, D> {
  /**
   * Every callback is empty, so subclasses override only the stages they need; HighlighterUpdater,
   * for example, overrides only onUpdateSeries.
   */
  @Override
  public void onStart() {}

  @Override
  public void onUpdateSeries(Map<String, List<SeriesAccessors<T, D>>> domainToSeries,
      ChartCallbacks<T, D> callbacks) {}

  @Override
  public void onEnd() {}

  @Override
  public void onUpdateRenderers(
      Map<String, List<AxisSeries<T, D>>> rendererAxisToSeries,
      ChartCallbacks<T, D> callbacks) {}

  @Override
  public void onReset() {}
}
