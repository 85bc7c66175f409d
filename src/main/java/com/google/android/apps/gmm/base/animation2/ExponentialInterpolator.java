package com.google.android.apps.gmm.base.animation2;

import android.view.animation.Interpolator;

import com.google.common.a.ct;

/**
 * An exponential {@link Interpolator}.
 *
 * <p>The interpolation is calculated using the following formula:
 * <br>{@code (1 - Math.pow(e, i)) / (1 - e)}, where {@code e} is the {@code exponent} and
 * {@code i} is the input.
 */
public class ExponentialInterpolator implements Interpolator {
  /**
   * An exponent of 0.01 gives a strongly front-loaded curve.
   */
  public static final ExponentialInterpolator DEFAULT = new ExponentialInterpolator(0.01);

  private final double exponent;
  private final double oneMinusExponent;

  public ExponentialInterpolator(double exponent) {
    // Must be strictly between 0 and 1: at 1 the divisor is zero, and at 0 or below Math.pow jumps
    // or yields NaN for fractional input.
    if (!(0 < exponent && exponent < 1)) {
      throw new IllegalArgumentException(ct.a("The exponent should be greater than 0 and less "
          + "than 1, but %f was given.", exponent));
    }
    this.exponent = exponent;
    this.oneMinusExponent = 1 - exponent;
  }

  @Override
  public float getInterpolation(float input) {
    // Maps 0 to 0 and 1 to 1; with 0.01, an input of 0.5 gives (1 - 0.1) / 0.99 ≈ 0.909.
    return (float) ((1 -  Math.pow(exponent, input)) / oneMinusExponent);
  }
}
