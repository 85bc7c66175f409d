package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Integer codes for three kinds of state.
 */
public final class StateCodes {
  /**
   * The codes start at 1, so a value of 0 matches none of the three kinds.
   */
  public static final int KIND_FIRST = 1;

  public static final int KIND_SECOND = 2;

  public static final int KIND_THIRD = 3;
}
