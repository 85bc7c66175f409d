/*
 * Integer codes for animation states; the public values are 1, 2 and 4 through 8, and 3 is held by
 * a private deprecated constant.
 */
package com.google.android.apps.gmm.base.animation;

public final class AnimationStates {
  public static final int STATE_IDLE = 1;

  public static final int STATE_RUNNING = 2;

  public static final int STATE_PAUSED = 4;

  public static final int STATE_DONE = 5;

  public static final int STATE_CANCELLED = 6;

  public static final int STATE_PENDING = 7;

  public static final int STATE_ERROR = 8;

  @Deprecated
  private static final int STATE_LEGACY = 3;

}
