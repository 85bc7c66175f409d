/*
 * Minimal series view used when building axes: it gives the series data, name, value accessor and
 * tick label setup, and collects numeric values through addValue.
 */
package com.google.android.libraries.aplos.chart;

import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

public abstract interface AxisSeries<T, D> {
  public abstract ChartSeries<T, D> getSeriesData();

  public abstract void addValue(Double value);

  public abstract String getName();

  public abstract Accessor<T, D> getValueAccessor();

  public abstract TickLabelConfig getAxis();
}
