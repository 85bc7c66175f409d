package com.google.android.apps.gmm.base.components;

import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;

/**
 * Values follow the cubic-bezier convention x1, y1, x2, y2, with ends fixed at 0 and 1. The
 * decelerate curve differs from the standard one only in x1 = 0, which makes it start at full
 * speed.
 */
public class MotionInterpolators {
  /** The standard ease-in-out curve. */
  public static final Interpolator STANDARD_INTERPOLATOR =
      BezierInterpolator.createInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

  /**
   * The decelerate curve: it starts off at max velocity and then gradually slows down and eases
   * into its final state.
   */
  public static final Interpolator DECELERATE_INTERPOLATOR =
      BezierInterpolator.createInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

  /**
   * The accelerate curve: it starts off at rest and then gradually picks up speed.
   */
  public static final Interpolator ACCELERATE_INTERPOLATOR =
      BezierInterpolator.createInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
}
