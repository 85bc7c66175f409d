/*
 * Binds a chart series to the key of its domain value accessor and serves both series interfaces
 * from that one object. Accessors are looked up in the series' keyed accessor map on each call.
 * The scales and the tick label setup are plain fields that stay null until assigned. Values
 * passed to addValue accumulate in doubleValues in call order.
 */
package com.google.android.libraries.aplos.chart;

import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.AxisScaleImpl;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.ArrayList;
import java.util.List;

public final class SeriesBinding<T, D>
  implements SeriesAccessors<T, D>, AxisSeries<T, D> {
  public final ChartSeries<T, D> series;
  public final String name;
  public final AccessorKey<D> valueKey;
  public final List<Double> doubleValues = new ArrayList();
  public final List<D> domainValues = new ArrayList();
  public AxisScaleImpl<Double> doubleProvider;
  public AxisScaleImpl<D> domainProvider;
  public TickLabelConfig axis;

  public SeriesBinding(ChartSeries<T, D> series, String name, AccessorKey<D> valueKey) {
    this.series = series;
    this.name = name;
    this.valueKey = valueKey;
  }

  @Override
  public final ChartSeries<T, D> getSeriesData() {
    return this.series;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final Accessor<T, D> getValueAccessor() {
    // Uses the key given at construction, so separate bindings of one series can read different
    // value accessors.
    return (Accessor<T, D>) this.series.accessors.byKey.get(this.valueKey);
  }

  @Override
  public final Accessor<T, Double> getMeasureAccessor() {
    return (Accessor<T, Double>) this.series.accessors.byKey.get(AccessorKey.MEASURE);
  }

  @Override
  public final Accessor<T, String> getLabelAccessor() {
      // Label text is requested with the label key and this binding's value key as the second key;
      // detail text below pairs the detail key with the measure key.
      return this.series.getStringAccessor(AccessorKey.LABEL, this.valueKey);
  }

  @Override
  public final Accessor<T, String> getDetailAccessor() {
    return this.series.getStringAccessor(AccessorKey.DETAIL, AccessorKey.MEASURE);
  }

  @Override
  public final AxisScale<Double> getDoubleProvider() {
    return this.doubleProvider;
  }

  @Override
  public final AxisScale<D> getDomainProvider() {
    return this.domainProvider;
  }

  @Override
  public final TickLabelConfig getAxis() {
    return this.axis;
  }

  @Override
  public final void addValue(Double value) {
    this.doubleValues.add(value);
  }
}
