package com.google.android.apps.gmm.place.placeqa.events;

/**
 * Integer codes for two kinds of values.
 */
public final class ValueCodes {
  /**
   * The codes start at 1, so a value of 0 matches neither kind.
   */
  public static final int VALUE_ONE = 1;

  public static final int VALUE_TWO = 2;
}
