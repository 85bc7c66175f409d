/*
 * Builds the single LayoutTransition setup used for view stack containers. Every call returns a
 * new, independent instance, so one container's changes to it never reach another container. It
 * also turns on change animations, and it gives every transition type the same duration and no
 * start delay.
 */
package com.google.android.apps.gmm.car.uikit;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

/** Builds a LayoutTransition for use by a view stack container. */
@TargetApi(21)
public final class CarLayoutTransitions {

  /** Interpolator used for transitions. */
  private static final Interpolator decelerateInterpolator =
      MotionInterpolators.DECELERATE_INTERPOLATOR;

  /** Interpolator used for transitions. */
  private static final Interpolator accelerateInterpolator =
      MotionInterpolators.ACCELERATE_INTERPOLATOR;

  /** Interpolator used for transitions. */
  private static final Interpolator standardInterpolator =
      MotionInterpolators.STANDARD_INTERPOLATOR;

  /**
   * Creates a LayoutTransition with standard animations. See
   * {@link android.view.ViewGroup#setLayoutTransition(LayoutTransition)}.
   */
  public static LayoutTransition createLayoutTransition() {
    // A new transition on each call, so callers may change their own copy freely.
    LayoutTransition transition = new LayoutTransition();
    // LayoutTransition leaves CHANGING off by default; enabling it also animates children whose
    // bounds change for reasons other than a child being added or removed.
    transition.enableTransitionType(LayoutTransition.CHANGING);
    // One duration of 200 ms for every transition type.
    transition.setDuration(200);
    // Appearing views decelerate in, disappearing views accelerate out, and the three change types
    // use the standard curve.
    transition.setInterpolator(LayoutTransition.APPEARING, decelerateInterpolator);
    transition.setInterpolator(LayoutTransition.CHANGE_APPEARING, standardInterpolator);
    transition.setInterpolator(LayoutTransition.DISAPPEARING, accelerateInterpolator);
    transition.setInterpolator(LayoutTransition.CHANGE_DISAPPEARING, standardInterpolator);
    transition.setInterpolator(LayoutTransition.CHANGING, standardInterpolator);
    // Zeroing all five start delays drops LayoutTransition's default staggering, so every
    // animation starts at once.
    transition.setStartDelay(LayoutTransition.APPEARING, 0);
    transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
    transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
    transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
    transition.setStartDelay(LayoutTransition.CHANGING, 0);
    return transition;
  }
}
