package com.google.android.libraries.aplos.chart.slope;

/**
 * Default formatter that formats values like {@link String#valueOf(Object)}.
 *
 * @param <D> The type of the domain.
 */
final class ToStringFormatter<D> implements LabelFormatter<D> {
  @Override
  public String format(D value) {
    // A null domain value gives the text "null" instead of an exception.
    return (value == null) ? "null" : value.toString();
  }
}
