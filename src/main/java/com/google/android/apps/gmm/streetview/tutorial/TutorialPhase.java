/*
 * Integer constants naming the three phases SwipeAnimationListener moves through: fade in, hold
 * and fade out.
 */
package com.google.android.apps.gmm.streetview.tutorial;

final class TutorialPhase {
  public static final int PHASE_FADE_IN = 1;
  public static final int PHASE_HOLD = 2;
  public static final int PHASE_FADE_OUT = 3;

  static {
    int[] phases = { PHASE_FADE_IN, PHASE_HOLD, PHASE_FADE_OUT };
  }
}
