/*
 * Holds int constants for wire numbers 0 to 8, and forNumber returns the number plus one for those
 * and 0 for anything else. getVerifier hands out FeatureTypeVerifier.INSTANCE, which accepts
 * exactly the numbers forNumber knows. SettingsConfig embeds that verifier in the table it returns
 * for selector 3.
 */
package com.google.settings.proto;

import com.google.ag.bx;

public final class FeatureType {
  /**
   * Each constant equals its wire number plus one, which leaves 0 free as the unknown result of
   * forNumber.
   */
  private static final int TYPE_ZERO = 1;
  private static final int TYPE_ONE = 2;

  public static bx getVerifier() {
    return FeatureTypeVerifier.INSTANCE;
  }

  // Maps a wire number to its constant; 0 means the number is not known.
  public static int forNumber(int number) {
    int result;
    // Example: forNumber(6) returns TYPE_SIX, which is 7, while forNumber(9) and forNumber(-1)
    // return 0.
    switch (number) {
      case 0:
        result = TYPE_ZERO;
        break;
      case 1:
        result = TYPE_ONE;
        break;
      case 2:
        result = TYPE_TWO;
        break;
      case 3:
        result = TYPE_THREE;
        break;
      case 4:
        result = TYPE_FOUR;
        break;
      case 5:
        result = TYPE_FIVE;
        break;
      case 6:
        result = TYPE_SIX;
        break;
      case 7:
        result = TYPE_SEVEN;
        break;
      case 8:
        result = TYPE_EIGHT;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }

  /**
   * These are declared after forNumber, but as compile-time constants they are usable there no
   * matter where they sit.
   */
  private static final int TYPE_TWO = 3;
  private static final int TYPE_THREE = 4;
  private static final int TYPE_FOUR = 5;
  private static final int TYPE_FIVE = 6;
  public static final int TYPE_SIX = 7;
  private static final int TYPE_SEVEN = 8;
  private static final int TYPE_EIGHT = 9;
  private static final int[] ALL_VALUES =
      new int[] {
        TYPE_ZERO, TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN,
        TYPE_EIGHT,
      };
}
