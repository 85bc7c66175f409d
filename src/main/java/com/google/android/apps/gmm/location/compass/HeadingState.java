package com.google.android.apps.gmm.location.compass;

/**
 * Container for internal state used in reporting headings to listeners.
 */
public final class HeadingState {

  /**
   * -1 means no heading yet; interpolateAngle returns its second angle when the first is negative.
   */
  public float headingValue = -1.0f;

  public float headingDelta = Float.MAX_VALUE;

  public long lastUpdateTime = Long.MIN_VALUE;

  public long lastFixTime = Long.MIN_VALUE;

  /**
   * Merges f1 and f2 according to wFactor. When the two angles are 180 degrees or more apart, the
   * result is brought into the range [0, 360). If f1 is negative, returns f2 as-is.
   */
  static float interpolateAngle(float f1, float f2, float wFactor) {
    if (f1 < 0) {  // If we have nothing, return f2 as-is.
      return f2;
    }

    // wFactor is the weight of f1: 1 returns f1, and 0 returns f2.
    if (Math.abs(f2 - f1) < 180) {
      return f1 * wFactor + f2 * (1.0f - wFactor);
    } else if (f2 > f1) {
      // For example, f1 = 10, f2 = 350 and wFactor = 0.5 give 0.5 * 10 + 0.5 * (-10) = 0.
      float f = f1 * wFactor + (f2 - 360.0f) * (1.0f - wFactor);
      while (f >= 360.0f) {
        f -= 360.0f;
      }
      while (f < 0) {
        f += 360.0f;
      }
      return f;
    } else {
      float f = (f1 - 360.0f) * wFactor + f2 * (1.0f - wFactor);
      while (f >= 360.0f) {
        f -= 360.0f;
      }
      while (f < 0) {
        f += 360.0f;
      }
      return f;
    }
  }
}
