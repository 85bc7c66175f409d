/*
 * Chart accessor that ignores its data point, index and series and returns the list given at
 * construction.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.List;

/**
 * Returns the same list for every data point.
 */
final class ConstantListAccessor implements Accessor {
  private final List items;

  ConstantListAccessor(List items) {
    // Kept as a reference, so later changes to the list are seen by every call.
    this.items = items;
  }

  @Override
  public List get(Object dataPoint, int ix, ChartSeries series) {
    return items;
  }
}
