package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.common.animation.DataState;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * A state object to keep track of the state of rendering a particular series.
 */
public class RendererState<T, D, S extends DataState<T, D>> {
  /**
   * The {@linkplain DataState renderer} used to animate, and the one being used
   * for having {@link DataState#populate} called with new series data.
   */
  public S renderer;
  /**
   * Whether this state has had a chance to initialize itself or not.
   */
  public boolean ready = false;
  public int index;
  public ChartSeries<T, D> series;
  public RendererState(S renderer) {
    this.renderer = renderer;
  }
  /**
   * Perform an animation, update the {@link #renderer}
   */
  public synchronized void animate(float percent) {
    renderer.setAnimationFraction(percent);
    // An animation step alone also marks the state ready, without any prior update.
    ready = true;
  }
  /**
   * Synchronized with animate so that populate and setAnimationFraction never run on the renderer
   * at the same time; the reset flag is not read.
   */
  public synchronized void update(AxisScale<D> domainScale, AxisScale<Double> secondaryScale,
      ChartSeries<T, D> series, Accessor<T, D> accessor,
      @SuppressWarnings("unused") boolean reset) {
    this.series = series;
    renderer.populate(domainScale, secondaryScale, accessor, series);
    ready = true;
  }
}
