package com.google.android.apps.gmm.base.style;

import android.view.animation.Interpolator;

import com.google.android.libraries.material.animation.MotionInterpolators;

/** The app's motion curves, under the name its layouts use; the curves are the material ones. */
public final class Interpolators {
  private Interpolators() {}

  public static final Interpolator STANDARD = MotionInterpolators.STANDARD;
  public static final Interpolator STANDARD_INTERPOLATOR = MotionInterpolators.STANDARD_INTERPOLATOR;
  public static final Interpolator DECELERATE_INTERPOLATOR = MotionInterpolators.DECELERATE_INTERPOLATOR;
  public static final Interpolator ACCELERATE_INTERPOLATOR = MotionInterpolators.ACCELERATE_INTERPOLATOR;
}
