/*
 * Exposes a series together with the accessors that read each datum's domain value, numeric
 * measure and text, and the scales that map measure and domain values, so callers can draw and
 * describe a series without knowing how it is stored.
 */
package com.google.android.libraries.aplos.chart;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

public abstract interface SeriesAccessors<T, D> {
  public abstract ChartSeries<T, D> getSeriesData();

  public abstract String getName();

  public abstract Accessor<T, D> getValueAccessor();

  public abstract Accessor<T, Double> getMeasureAccessor();

  public abstract Accessor<T, String> getLabelAccessor();

  public abstract Accessor<T, String> getDetailAccessor();

  public abstract AxisScale<Double> getDoubleProvider();

  public abstract AxisScale<D> getDomainProvider();
}
