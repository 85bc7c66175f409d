package com.google.android.libraries.aplos.chart.slope;

/**
 * Formatter used to transform data into user visible strings.
 *
 * @param <D> The type of the domain.
 */
public interface LabelFormatter<D> {
  /**
   * The value formatter is called twice per renderer update, and the double formatter once per
   * label point.
   */
  String format(D value);
}
