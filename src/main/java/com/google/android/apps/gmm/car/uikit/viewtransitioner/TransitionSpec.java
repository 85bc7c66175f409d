/*
 * Timing presets for each animated part of the menu-to-header (TO_HEADER) and header-to-menu
 * (TO_STANDARD) transitions, built from TransitionConstants. ViewTransitioner.applyTiming and
 * addTimedAnimators copy a preset's delay, duration and interpolator onto animators, so animators
 * sharing a preset run in step.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.TimeInterpolator;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

/**
 * Start delay, duration and interpolator for each part of a layout transition.
 */
public enum TransitionSpec {
  TO_HEADER_HORIZONTAL(
      TransitionConstants.NO_DELAY,
      TransitionConstants.MENU_TO_HEADER_HORIZONTAL_DURATION_MS,
      MotionInterpolators.STANDARD_INTERPOLATOR),
  /**
   * Starts when the 250 ms horizontal phase ends, so the nav card moves vertically from 250 to 500
   * ms.
   */
  TO_HEADER_VERTICAL_NAV_CARD(
      TransitionConstants.MENU_TO_HEADER_HORIZONTAL_DURATION_MS,
      TransitionConstants.MENU_TO_HEADER_VERTICAL_CARD_DURATION_MS,
      MotionInterpolators.STANDARD_INTERPOLATOR),
  /**
   * Runs from 300 to 617 ms, ending just as the scroll bar fade-in begins.
   */
  TO_HEADER_VERTICAL_BOTTOM_CARD(
      TransitionConstants.MENU_TO_HEADER_VERTICAL_MOVE_DELAY_MS,
      TransitionConstants.MENU_TO_HEADER_VERTICAL_MOVE_DURATION_MS,
      MotionInterpolators.DECELERATE_INTERPOLATOR),
  TO_HEADER_FADE_IN_NAV_CARD(
      TransitionConstants.MENU_TO_HEADER_FADE_IN_NAV_CARD_DELAY_MS,
      TransitionConstants.MENU_TO_HEADER_FADE_IN_DURATION_MS,
      ViewTransitioner.linearInterpolator),
  TO_HEADER_FADE_IN_BOTTOM_CARD(
      TransitionConstants.MENU_TO_HEADER_FADE_IN_BOTTOM_CARD_DELAY_MS,
      TransitionConstants.MENU_TO_HEADER_FADE_IN_DURATION_MS,
      ViewTransitioner.linearInterpolator),
  TO_HEADER_FADE_IN_BOTTOM_CARD_SCROLL_BARS(
      TransitionConstants.MENU_TO_HEADER_SCROLL_BAR_FADE_IN_DELAY_MS,
      TransitionConstants.MENU_TO_HEADER_SCROLL_BAR_FADE_IN_DURATION_MS,
      ViewTransitioner.linearInterpolator),

  TO_STANDARD_FADE_OUT(
      TransitionConstants.NO_DELAY,
      TransitionConstants.HEADER_TO_MENU_FADE_OUT_DURATION_MS,
      ViewTransitioner.linearInterpolator),
  /**
   * These parts start at 83 ms, the moment TO_STANDARD_FADE_OUT ends.
   */
  TO_STANDARD_VERTICAL_BOTTOM_CARD(
      TransitionConstants.HEADER_TO_MENU_FADE_OUT_DURATION_MS,
      TransitionConstants.HEADER_TO_MENU_VERTICAL_MOVE_DURATION_MS,
      MotionInterpolators.DECELERATE_INTERPOLATOR),
  TO_STANDARD_VERTICAL_NAV_CARD(
      TransitionConstants.HEADER_TO_MENU_FADE_OUT_DURATION_MS,
      TransitionConstants.HEADER_TO_MENU_VERTICAL_CARD_DURATION_MS,
      MotionInterpolators.STANDARD_INTERPOLATOR),
  TO_STANDARD_HEIGHT_NAV_CARD(
      TransitionConstants.HEADER_TO_MENU_FADE_OUT_DURATION_MS,
      TransitionConstants.HEADER_TO_MENU_QS_WIDTH_ANIM_DURATION_MS,
      MotionInterpolators.STANDARD_INTERPOLATOR),
  /**
   * Waits 83 + 300 = 383 ms, so the horizontal expand runs from 383 to 633 ms, after the fade-out
   * and a pause.
   */
  TO_STANDARD_HORIZONTAL(
      TransitionConstants.HEADER_TO_MENU_FADE_OUT_DURATION_MS
          + TransitionConstants.HEADER_TO_MENU_SWITCH_DELAY_MS,
      TransitionConstants.HEADER_TO_MENU_HORIZONTAL_EXPAND_DURATION_MS,
      MotionInterpolators.STANDARD_INTERPOLATOR);

  public final int startDelay;
  public final int duration;
  public final TimeInterpolator interpolator;

  /**
   * Delay and duration are stored without range checks. A null interpolator throws
   * NullPointerException while the constants are being built.
   */
  TransitionSpec(int startDelayMs, int animDurationMs, TimeInterpolator interpolator) {
    this.startDelay = startDelayMs;
    this.duration = animDurationMs;
    if (interpolator == null) {
      throw new NullPointerException();
    }
    this.interpolator = interpolator;
  }
}
