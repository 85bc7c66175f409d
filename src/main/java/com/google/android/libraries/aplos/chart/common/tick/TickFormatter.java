/*
 * Turns tick values into labels one for one, in the same order. A Number goes through
 * CompactNumberFormatter, and any other value through String.valueOf, so a null value becomes the
 * label "null".
 */
package com.google.android.libraries.aplos.chart.common.tick;

import com.google.android.libraries.aplos.chart.common.axis.CompactNumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A theme's tick label formatter: numbers in compact form (1.5K), other values as their text.
 */
public final class TickFormatter
    implements com.google.android.libraries.aplos.chart.common.axis.TickFormatter<Object> {
  public final TickFormatterType type;

  public TickFormatter(TickFormatterType type) {
    this.type = type;
  }

  @Override
  public List<String> formatValues(List<Object> values) {
    List<String> labels = new ArrayList<>(values.size());
    for (Object value : values) {
      labels.add(value instanceof Number
          ? CompactNumberFormatter.format((Number) value) : String.valueOf(value));
    }
    return labels;
  }
}
