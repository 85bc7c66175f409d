/*
 * Chart accessor that returns each data point's vehicle key; the data point must be a
 * TransitDataPoint or the cast fails.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * Extracts a category key from TransitDataPoint.
 */
final class TransitItemAccessor implements Accessor {

  @Override
  public TransitItemKey get(Object dataPoint, int ix, ChartSeries series) {
    return ((TransitDataPoint) dataPoint).vehicle;
  }
}
