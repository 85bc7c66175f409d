package com.google.android.apps.gmm.gesture;

/**
 * Math utilities for the fling motion models.
 */
public final class MotionMath {

  /**
   * Computes the distance traversed within the specified elapsed time.
   *
   * @param vT the current speed.
   * @param elapsed the time delta for the iteration.
   * @param gDecay the friction constant.
   * @param rDecay the minimum speed below which there is no motion.
   * @return the distance traversed, never negative.
   */
  public static float computeDecay(float vT, float elapsed, float gDecay, float rDecay) {
    // Below the minimum speed there is no movement.
    if (vT < rDecay) {
      return 0;
    }

    // if the speed would drop below zero, only move until the stopping time
    final float decay = (float) ((Math.exp(-10.0f * elapsed) * (10.0f * vT + gDecay) - gDecay) / 10.0);
    // If the speed would turn negative within elapsed, the distance is measured only up to the
    // stopping time.
    if (decay < 0) {
      elapsed = MotionMath.stoppingTime(vT, gDecay, 10.0f);
    }

    final float scaledVelocity = vT * 10.0f;
    // Integral of the decaying speed: (10v+g)(1-e^-10t)/100 - g t/10. For example, v 100, g 0 and
    // t 0.1 give about 6.3.
    return Math.max(0,
        -(float) (Math.exp(elapsed * -10.0f)
            * (gDecay * 10.0f * elapsed * Math.exp(10.0f * elapsed) + gDecay + scaledVelocity)) / 100.0f
        - -(scaledVelocity + gDecay) / 100.0f);
  }

  /**
   * Computes the time until a fling gesture comes to a stop.
   *
   * @param vT the current speed.
   * @param gDecay the friction constant.
   * @param adjustment not used.
   * @return the time until a fling gesture comes to a stop.
   */
  public static float stoppingTime(float vT, float gDecay, float adjustment) {
    // Zero, negative and NaN friction are rejected before the logarithm.
    if (!(gDecay > 0)) {
      throw new IllegalArgumentException(String.valueOf("Coulomb friction must be greater than 0 "
          + "to calculate a stopping time."));
    }
    // Solves v(t) = 0; for example, v 100 and g 1000 give ln 2 / 10, about 0.069 s.
    return (float) (-Math.log(gDecay / (10.0f * vT + gDecay)) / 10.0);
  }
}
