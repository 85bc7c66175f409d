package com.google.android.libraries.aplos.chart.slope;

import com.google.android.libraries.aplos.chart.common.axis.CompactNumberFormatter;

/**
 * Formatter for double values, based on {@link CompactNumberFormatter}.
 */
final class DoubleLabelFormatter implements LabelFormatter<Double> {
  @Override
  public String format(Double value) {
    // Every measure value shown beside a series label goes through this formatter.
    return CompactNumberFormatter.format(value);
  }
}
