package com.google.android.libraries.aplos.chart.pie;

/**
 * {@code PercentLabelFormatter} implements default labeling for pie charts.
 *
 * @param <D> the domain type
 */
public final class PercentLabelFormatter<D> implements PieLabelFormatter<D> {
  @Override
  public final String formatLabel(D domain, float percentage) {
    // percentage is a fraction, shown rounded to a whole percent. Domain "a" with 0.256 gives "a
    // (26%)". A null domain throws.
    return String.format(
        "%s (%.0f%%)",
        domain.toString(),
        percentage * 100);
  }
}
