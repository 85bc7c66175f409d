/*
 * Defines nine 1-based state kinds and maps them to 0-based indexes.
 */
package com.google.android.apps.gmm.location.subscribers;

/** Location state constants. */
public final class StateConstants {
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  public static final int KIND_FOUR = 4;
  public static final int KIND_FIVE = 5;
  public static final int KIND_SIX = 6;
  public static final int KIND_SEVEN = 7;
  public static final int KIND_EIGHT = 8;
  public static final int KIND_NINE = 9;
  private static final int[] values =
      {
        KIND_ONE,
        KIND_TWO,
        KIND_THREE,
        KIND_FOUR,
        KIND_FIVE,
        KIND_SIX,
        KIND_SEVEN,
        KIND_EIGHT,
        KIND_NINE
      };

  public static int toZeroBased(int state) {
    // Zero throws a NullPointerException through throw null. Other values are decremented with no
    // range check, so KIND_NINE (9) becomes 8 and 12 becomes 11.
    if (state == 0) {
      throw null;
    }
    return state - 1;
  }
}
