/*
 * Supplies the layout transition that its base class asks for through b. Each call builds a fresh
 * LayoutTransition and sets each of its five transition types to the shared bottom-sheet duration,
 * the standard motion interpolator and no start delay, so appearing, disappearing and changing
 * children all move in step with the sheet.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.animation.LayoutTransition;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.drawable.bo;

/**
 * Layout transition that enables every transition type with the same duration and interpolator
 * and no start delay.
 */
final class AnimatedLayoutTransition extends bo {
  /**
   * Forwards any arguments unchanged to the base constructor; BusinessHoursEditorLayout creates it
   * with none.
   */
  AnimatedLayoutTransition(Object... args) {
    super(args);
  }

  @Override
  public final LayoutTransition b() {
    // The duration is held as an int and widened to long for every setDuration call below.
    int duration = BottomSheetState.DURATION_MS;
    Interpolator interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    // A new instance per call means no two containers share one transition's animators or
    // listeners.
    LayoutTransition layoutTransition = new LayoutTransition();
    // Type codes 0 through 4 are the five types LayoutTransition defines; each block of four calls
    // sets up one type, and enabling each first makes it animate even if it is off by default.
    layoutTransition.enableTransitionType(2);
    layoutTransition.setDuration(2, (long) duration);
    layoutTransition.setInterpolator(2, interpolator);
    // A zero start delay replaces the default staggered delays, so all five types begin at once.
    layoutTransition.setStartDelay(2, 0L);
    layoutTransition.enableTransitionType(3);
    layoutTransition.setDuration(3, (long) duration);
    layoutTransition.setInterpolator(3, interpolator);
    layoutTransition.setStartDelay(3, 0L);
    layoutTransition.enableTransitionType(4);
    layoutTransition.setDuration(4, (long) duration);
    layoutTransition.setInterpolator(4, interpolator);
    layoutTransition.setStartDelay(4, 0L);
    layoutTransition.enableTransitionType(0);
    layoutTransition.setDuration(0, (long) duration);
    layoutTransition.setInterpolator(0, interpolator);
    layoutTransition.setStartDelay(0, 0L);
    layoutTransition.enableTransitionType(1);
    layoutTransition.setDuration(1, (long) duration);
    layoutTransition.setInterpolator(1, interpolator);
    layoutTransition.setStartDelay(1, 0L);
    return layoutTransition;
  }
}
