/*
 * Default formatter for LabelLayer, which boxes the value and hands it to CompactNumberFormatter
 * to produce compact number text.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import com.google.android.libraries.aplos.chart.common.axis.CompactNumberFormatter;

final class NumberLabelFormatter implements LabelFormatter {
  NumberLabelFormatter() {}

  @Override
  public final String format(double value) {
    return CompactNumberFormatter.format(Double.valueOf(value));
  }
}
