/*
 * Defines int codes MODE_ONE through MODE_SIX (1 to 6) and maps a zero-based number onto them.
 * getValidator hands out the shared ModeVerifier3 instance.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ModeEnum {
  public static final int MODE_FIVE = 5;
  public static final int MODE_SIX = 6;
  public static final int MODE_ONE = 1;
  private static final int MODE_TWO = 2;
  private static final int MODE_THREE = 3;
  private static final int MODE_FOUR = 4;
  private static final int[] MODE_VALUES = {
      MODE_FIVE,
      MODE_ONE,
      MODE_TWO,
      MODE_THREE,
      MODE_FOUR,
      MODE_SIX
  };

  public static int forNumber(int number) {
    int result = 0;
    // Shifts by one, so number 0 yields MODE_ONE (1) and 5 yields MODE_SIX (6), while 6, -1 or
    // anything else yields 0.
    switch (number) {
      case 0: {
        result = ModeEnum.MODE_ONE;
        break;
      }
      case 1: {
        result = MODE_TWO;
        break;
      }
      case 2: {
        result = MODE_THREE;
        break;
      }
      case 3: {
        result = MODE_FOUR;
        break;
      }
      case 4: {
        result = MODE_FIVE;
        break;
      }
      case 5: {
        result = MODE_SIX;
        break;
      }
      default: {
        result = 0;
      }
    }
    return result;
  }

  public static bx getValidator() {
    return ModeVerifier3.INSTANCE;
  }
}
