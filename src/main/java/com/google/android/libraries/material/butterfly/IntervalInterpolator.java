package com.google.android.libraries.material.butterfly;

import android.animation.TimeInterpolator;

/**
 * A time interpolator that follows another time interpolator on a limited interval. Value of input
 * parameter should be in the range [0..1].
 *
 */
public final class IntervalInterpolator implements TimeInterpolator {

  private final TimeInterpolator interpolator;
  private final float startFraction;
  private final float endFraction;

  /**
   * @param interpolator Interpolator to follow.
   * @param startFraction First value to be returned, in the range [0..1).
   * @param endFraction Last value to be returned, in the range (0..1].
   */
  public IntervalInterpolator(TimeInterpolator interpolator,
      float startFraction, float endFraction) {
    // Rejects start below 0, end above 1, and empty or reversed intervals; equal ends would divide
    // by zero below.
    if (startFraction < 0 || endFraction > 1 || startFraction >= endFraction) {
      throw new IllegalArgumentException("Interval should be in range [0-1].");
    }
    this.interpolator = interpolator;
    this.startFraction = startFraction;
    this.endFraction = endFraction;
  }

  @Override public float getInterpolation(float input) {
    // Input is not clamped. Example: start 0.2, end 0.6, input 0.4 gives 0.5; a linear
    // interpolator returns 0.5 * 0.4 + 0.2 = 0.4.
    float normalizedIntervalInput = (input - startFraction) / (endFraction - startFraction);
    return interpolator.getInterpolation(normalizedIntervalInput) * (endFraction - startFraction)
        + startFraction;
  }
}
