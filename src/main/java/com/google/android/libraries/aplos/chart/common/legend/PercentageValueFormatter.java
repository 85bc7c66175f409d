/*
 * Formats a legend value as a whole-number percentage of the sum of all measure values in the
 * entry's series.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;

public final class PercentageValueFormatter<T, D> implements LabelFormatter<T, D> {
  @Override
  public final String formatValue(Double value, LegendEntry<T, D> legendEntry) {
    // A null value gives a null label rather than a percentage.
    if (value == null) {
      return null;
    }
    ChartSeries<T, D> series = legendEntry.series;
    Accessor valueAccessor = series.accessors.map.get(AccessorKey.MEASURE);
    // Null measures are skipped in the sum.
    double total = 0.0d;
    int index = 0;
    for (T datum : series.data) {
      Double itemValue = (Double) valueAccessor.get(datum, index, series);
      if (itemValue != null) {
        total = total + itemValue.doubleValue();
      }
      index++;
    }
    // A zero total gives 0% instead of dividing by zero; e.g. value 25 of total 200 is 0.125,
    // times 100 is 12.5, which rounds to 13%.
    int percent =
        Math.round((float) (total == 0.0d ? 0.0d : (value.doubleValue() / total)) * 100.0f);
    return new StringBuilder(12)
        .append(percent)
        .append("%")
        .toString();
  }
}
