/*
 * Translates wire values into six codes through fromCode, and has no verifier class of its own.
 */
package com.google.maps.offering.detail;

public final class ValueCodes {
  private static final int CODE_ONE = 1;
  private static final int CODE_THREE = 3;
  private static final int CODE_FOUR = 4;
  private static final int CODE_FIVE = 5;
  private static final int CODE_SIX = 6;
  private static final int CODE_SEVEN = 7;
  private static final int[] CODES = {
      CODE_THREE,
      CODE_FOUR,
      CODE_FIVE,
      CODE_SIX,
      CODE_SEVEN,
      CODE_ONE,
  };

  // Maps a wire value to its code; 0 when the value is unknown.
  public static int fromCode(int code) {
    // Wire values 0 and 2 to 6 map to codes 1, 3, 4, 5, 6 and 7. Value 1 has no case, so
    // fromCode(1) returns 0 like any unknown value.
    switch (code) {
      case 0:
        return CODE_ONE;
      case 2:
        return CODE_THREE;
      case 3:
        return CODE_FOUR;
      case 4:
        return CODE_FIVE;
      case 5:
        return CODE_SIX;
      case 6:
        return CODE_SEVEN;
      default:
        return 0;
    }
  }

}
