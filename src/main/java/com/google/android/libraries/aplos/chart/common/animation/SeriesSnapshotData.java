package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import java.util.List;

/**
 * A still copy of an animated series: its items, their domain and value positions, and the scales
 * they were placed with, from which the series can be restored. Callers name some parts two ways:
 * domainState is domain, valueState primaryValues, secondaryState secondaryValues, and
 * measureScale secondaryScale.
 */
public final class SeriesSnapshotData<T, D> {
  public final List<T> items;
  public final int size;
  public final ArrayState<D> domain;
  public final AxisScale<D> domainScale;
  public final ArrayState<Double> primaryValues;
  public final ArrayState<Double> secondaryValues;
  public final AxisScale<Double> secondaryScale;
  public final ArrayState<D> domainState;
  public final ArrayState<Double> valueState;
  public final ArrayState<Double> secondaryState;
  public final AxisScale<Double> measureScale;

  public SeriesSnapshotData(
      List<T> items,
      int size,
      ArrayState<D> domain,
      AxisScale<D> domainScale,
      ArrayState<Double> primaryValues,
      ArrayState<Double> secondaryValues,
      AxisScale<Double> secondaryScale) {
    this.items = items;
    this.size = size;
    this.domain = domain;
    this.domainScale = domainScale;
    this.primaryValues = primaryValues;
    this.secondaryValues = secondaryValues;
    this.secondaryScale = secondaryScale;
    this.domainState = domain;
    this.valueState = primaryValues;
    this.secondaryState = secondaryValues;
    this.measureScale = secondaryScale;
  }
}
