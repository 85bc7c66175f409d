package com.google.android.libraries.aplos.chart.common;

/**
 * A fractional {@link Margin}.  A % is applied.
 */
public final class FractionMargin implements Margin {
  private final float fraction;

  /** Create a margin of some percentage. */
  public FractionMargin(float percent) {
    // Written as a negated range test so that NaN is rejected as well; 0 and 1 themselves are
    // allowed.
    if (!(percent >= 0.0f && percent <= 1.0f)) {
      throw new IllegalArgumentException("Margin percentage must be between 0.0 and 1.0");
    }
    this.fraction = percent;
  }

  @Override
  public int apply(int value) {
    // The cast truncates toward zero; 0.1 of 95 gives 9.
    return (int) (value * fraction);
  }
}
