package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * Switcher used for converting between static and animated series.
 *
 * @param <T> data type
 * @param <D> domain type
 */
public final class WhiskerSeriesSwitcher<T, D> implements PercentAnimatable {

  /**
   * The current active series.
   */
  public WhiskerState<T, D> activeSeries;

  /**
   * The animating series.
   */
  private final WhiskerState<T, D> animatedSeries;

  /**
   * Series used when animation is disabled.
   */
  private final WhiskerState<T, D> staticSeries = new WhiskerArraySeries<T, D>();

  /**
   * Starts on the animated series; the static series is used only when updateSeries is called with
   * animate set to false.
   */
  public WhiskerSeriesSwitcher(WhiskerSeriesFactory<T, D> seriesFactory) {
    animatedSeries = seriesFactory.createSeries();
    activeSeries = animatedSeries;
  }

  /**
   * Updates the series for this switcher with scales and data.
   */
  public final void updateSeries(
      AxisScale<D> domainAxis,
      AxisScale<Double> measureAxis,
      Accessor<T, D> domainAccessor,
      ChartSeries<T, D> series,
      boolean animate) {
    WhiskerState<T, D> requestedSeries = animate ? animatedSeries : staticSeries;
    // On a switch, state and selection move across so that the drawing continues from where it
    // was.
    if (requestedSeries != activeSeries) {
      requestedSeries.restoreSnapshot(activeSeries.createSnapshot());
      requestedSeries.setSelection(activeSeries.getSelection());
      activeSeries = requestedSeries;
    }
    // Runs after any switch, so new data always goes to the series that will be drawn.
    activeSeries.populate(
        domainAxis, measureAxis, domainAccessor, series);
  }

  @Override
  public final void setAnimationPercent(float percent) {
    activeSeries.setAnimationFraction(percent);
  }

}
