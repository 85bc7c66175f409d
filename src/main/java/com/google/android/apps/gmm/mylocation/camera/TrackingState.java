package com.google.android.apps.gmm.mylocation.camera;

/** Integer constants for tracking states, with conversion to a zero-based ordinal. */
public final class TrackingState {

  public static final int STATE_ONE;

  public static final int STATE_TWO;

  public static final int STATE_THREE;

  public static final int STATE_FOUR;

  public static final int STATE_FIVE;

  static {
    STATE_ONE = 1;
    STATE_TWO = 2;
    STATE_THREE = 3;
    STATE_FOUR = 4;
    STATE_FIVE = 5;
    int[] values = {1, 2, 3, 4, 5};
  }

  /** Returns the zero-based ordinal of the given state. */
  public static int toOrdinal(int state) {
    // States are 1-based, and 0 throws a NullPointerException. STATE_FIVE (5) maps to 4; other
    // values are not range-checked.
    if (state == 0) {
      throw null;
    }
    return state - 1;
  }
}
