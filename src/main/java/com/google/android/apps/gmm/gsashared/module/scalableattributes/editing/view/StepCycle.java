package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

/**
 * Three int states, with {@link #next} returning the state that follows a given one.
 */
public final class StepCycle {

  public static final int STATE_FIRST = 1;
  public static final int STATE_SECOND = 2;
  public static final int STATE_THIRD = 3;

  private static final int[] STATES = { STATE_FIRST, STATE_SECOND, STATE_THIRD };

  public static int next(int state) {
    if (state == 0) {
      throw new NullPointerException();
    }
    int[] clone = STATES.clone();
    return clone[(state - 1 + 1) % clone.length];
  }
}
