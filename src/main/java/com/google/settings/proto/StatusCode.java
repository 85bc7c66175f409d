/*
 * Holds int constants for wire numbers 0 to 9, each one above its number, and forNumber returns 0
 * for any number outside that range. getVerifier exposes StatusCodeVerifier.INSTANCE, whose check
 * agrees with forNumber. SettingsConfig embeds that verifier in its selector-3 table.
 */
package com.google.settings.proto;

import com.google.ag.bx;

public final class StatusCode {
  private static final int STATUS_ZERO = 1;
  public static final int STATUS_ONE = 2;
  public static final int STATUS_TWO = 3;
  public static final int STATUS_THREE = 4;
  private static final int STATUS_FOUR = 5;
  public static final int STATUS_FIVE = 6;
  public static final int STATUS_SIX = 7;
  public static final int STATUS_SEVEN = 8;
  public static final int STATUS_EIGHT = 9;
  public static final int STATUS_NINE = 10;
  /**
   * Lists all ten constants, each exactly once.
   */
  private static final int[] ALL_VALUES =
      new int[] {
        STATUS_ZERO, STATUS_TWO, STATUS_THREE, STATUS_FOUR, STATUS_ONE, STATUS_FIVE, STATUS_SIX,
        STATUS_SEVEN, STATUS_EIGHT, STATUS_NINE,
      };

  /**
   * Returns the same singleton on every call.
   */
  public static bx getVerifier() {
    return StatusCodeVerifier.INSTANCE;
  }

  // Maps a wire number to its constant; 0 means the number is not known.
  public static int forNumber(int number) {
    int result;
    // Example: forNumber(4) returns STATUS_FOUR, which is 5, while forNumber(10) returns 0.
    switch (number) {
      case 0:
        result = STATUS_ZERO;
        break;
      case 1:
        result = STATUS_ONE;
        break;
      case 2:
        result = STATUS_TWO;
        break;
      case 3:
        result = STATUS_THREE;
        break;
      case 4:
        result = STATUS_FOUR;
        break;
      case 5:
        result = STATUS_FIVE;
        break;
      case 6:
        result = STATUS_SIX;
        break;
      case 7:
        result = STATUS_SEVEN;
        break;
      case 8:
        result = STATUS_EIGHT;
        break;
      case 9:
        result = STATUS_NINE;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
