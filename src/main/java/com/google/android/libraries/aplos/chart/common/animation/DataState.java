/*
 * Contract for per-series chart data read by index. Callers populate it from a series and its
 * scales, then read items, domains, positions, values, offsets, sizes and colors for indexes below
 * size(). They can also find an index by domain or the domains within a position range, and set an
 * animation fraction and a selection.
 */
package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import java.util.Set;

/**
 * Abstraction of data state information.
 * @param <T> dataset type
 * @param <D> domain type
 */
public interface DataState<T, D> {

  T getDataItem(int index);

  int size();

  D getDomain(int index);
  int indexOf(D domain);

  float getPosition(int index);
  Set<D> findInRange(Range<Float> range);

  Double getValue(int index);

  /**
   * Implementations may ignore the fraction, as ArrayDataState does.
   */
  void setAnimationFraction(float fraction);

  float getOffset(int index);

  float getSize(int index);

  public void populate(AxisScale<D> domainScale,
      AxisScale<Double> measureScale, Accessor<T, D> domainAccessor, ChartSeries<T, D> series);

  public int getColor(int index);

  void setSelection(int selection);

  int getSelection();

}
