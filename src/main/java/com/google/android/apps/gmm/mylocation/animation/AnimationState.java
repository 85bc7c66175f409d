/*
 * Integer codes for the animator's phases: none, linear glide, eased move, and jump with pulse.
 */
package com.google.android.apps.gmm.mylocation.animation;

public final class AnimationState {
  public static final int STATE_NONE = 1;
  public static final int STATE_NORMAL = 2;
  public static final int STATE_SLOW = 3;
  public static final int STATE_FAST = 4;

  /**
   * The private constructor keeps this class a holder of constants only.
   */
  private AnimationState() {
  }
}
