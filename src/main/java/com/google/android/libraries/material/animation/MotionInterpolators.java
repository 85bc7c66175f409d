package com.google.android.libraries.material.animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The material motion curves: standard (fast out, slow in) for moves on screen, decelerate for
 * things entering, accelerate for things leaving, and a symmetric curve for pulses. The other
 * names are the same curves under the names some callers use.
 */
public final class MotionInterpolators {
  private MotionInterpolators() {}

  public static final Interpolator STANDARD_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
  public static final Interpolator DECELERATE_INTERPOLATOR = new PathInterpolator(0f, 0f, 0.2f, 1f);
  public static final Interpolator ACCELERATE_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);
  public static final Interpolator PULSE_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.4f, 1f);

  public static final Interpolator STANDARD = STANDARD_INTERPOLATOR;
  public static final Interpolator standard = STANDARD_INTERPOLATOR;
  public static final Interpolator DEFAULT = STANDARD_INTERPOLATOR;
  public static final Interpolator DECELERATE = DECELERATE_INTERPOLATOR;
  public static final Interpolator ENTER = DECELERATE_INTERPOLATOR;
  public static final Interpolator ENTER_INTERPOLATOR = DECELERATE_INTERPOLATOR;
  public static final Interpolator EXIT = ACCELERATE_INTERPOLATOR;
  public static final Interpolator EXIT_INTERPOLATOR = ACCELERATE_INTERPOLATOR;
}
