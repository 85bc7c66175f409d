package com.google.android.apps.gmm.place.action.impl;

/**
 * Integer states used for the save state of {@link PlaceActionCards}.
 */
final class ActionStates {
  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;
  public static final int STATE_THREE = 3;
  /**
   * SaveClickListener skips saving when the save state equals STATE_FOUR.
   */
  public static final int STATE_FOUR = 4;

  static {
    int[] values = {1, 2, 3, 4};
  }
}
