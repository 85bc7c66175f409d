package com.google.android.apps.gmm.map.gesture;

/**
 * Int constants describing the possible gesture states.
 */
public final class GestureStates {
  /**
   * Values returned by Gesture.classify.
   */
  public static final int STATE_FIRST = 1;
  public static final int STATE_SECOND = 2;
  public static final int STATE_THIRD = 3;
  private static final int[] VALID_STATES = {STATE_FIRST, STATE_SECOND, STATE_THIRD};
}
