package com.google.android.apps.gmm.map.camera2;

/**
 * The height of a camera flight that zooms out and back in: 1 - x^2 / limit as x runs from lower
 * to upper over the animation. A limit of 0 means a flat curve of height 0.
 */
public final class ZoomCurve {
  public float lower;
  public float upper;
  public float limit;
  /** progressAt(1), by which progress is divided so that the whole flight counts as 1. */
  public float scale;

  /**
   * How far along the flight the camera is at this fraction of the time: the area under the curve
   * from 0 to fraction, so that the camera covers more ground while it is high up.
   */
  public final float progressAt(float fraction) {
    if (limit == 0.0f) {
      return 0.0f;
    }
    double span = upper - lower;
    double x = lower + span * fraction;
    if (span == 0.0d) {
      return (float) (fraction * (1.0d - (double) lower * lower / limit));
    }
    double cubes = (x * x * x - (double) lower * lower * lower) / (3.0d * span * limit);
    return (float) (fraction - cubes);
  }
}
