package com.google.android.libraries.aplos.chart.bar;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.util.Function;

/**
 * Extracts the minimum y value of a series' bar data.
 */
final class BarValueExtractor implements Function {
  @Override
  public final Object apply(Object t) {
    // Expects an AxisSeries whose data is BarChartData; any other input throws ClassCastException.
    // Returns minY, which is positive infinity if no bar was added.
    AxisSeries series = (AxisSeries) t;
    BarChartData barData = series.getSeriesData();
    return barData.minY;
  }
}
