package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * Displays a legend for an entire chart. The data entries making up this legend
 * are provided via a {@link LegendEntryProvider} and are rendered using a
 * {@link LegendEntryRenderer} and a {@link LegendContainer}.
 * 
 * @see SeriesLegend
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public final class ImprovedLegend<T, D> extends FrameLayout implements ChartAttachListener<T, D> {
  /**
   * Null while detached. onAttach and onDetach keep it bound to at most one chart.
   */
  public BaseChart<T, D> chart;
  private ChartLifecycleListener<T, D> chartListener = new ImprovedLegendUpdater(this);

  public LegendEntryProvider<T, D> entryProvider = new DefaultLegendEntryProvider<T, D>();
  public LegendEntryRenderer<T, D> entryRenderer;
  public LegendContainer<T, D> container;

  public ImprovedLegend(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Default renderer and container; both fields are public and can be replaced before the first
    // update.
    entryRenderer = new SimpleLegendEntryRenderer<T, D>(context, attrs);
    container = new TableLegendRenderer<T, D>(context);
  }

  @Override
  public final void onAttach(BaseChart<T, D> chart) {
    // Attaching while already attached, even to the same chart, throws instead of adding the
    // listener twice.
    if (chart == null) {
      throw new NullPointerException(String.format("chart", EmptyArrays.EMPTY));
    }
    if (this.chart != null) {
      throw new IllegalStateException(
          String.format("Already attached to a chart", EmptyArrays.EMPTY));
    }
    this.chart = chart;
    chart.lifecycleListeners.add(chartListener);
  }

  @Override
  public final void onDetach(BaseChart<T, D> chart) {
    if (chart == null) {
      throw new NullPointerException(String.format("chart", EmptyArrays.EMPTY));
    }
    // Throws when not attached or when the chart differs; only the attached chart can detach this
    // legend.
    if (!(this.chart != null && this.chart == chart)) {
      throw new IllegalStateException(
          String.format("Not attached to this chart", EmptyArrays.EMPTY));
    }

    chart.lifecycleListeners.remove(chartListener);
    // Cleared so the legend can be attached again.
    this.chart = null;
  }
}
