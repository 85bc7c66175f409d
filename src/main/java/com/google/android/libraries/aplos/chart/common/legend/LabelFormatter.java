/*
 * Formats a nullable measure value as label text for one legend entry.
 */
package com.google.android.libraries.aplos.chart.common.legend;

public interface LabelFormatter<T, D> {
  String formatValue(Double value, LegendEntry<T, D> legendEntry);
}
