/*
 * Translates wire codes into the mode constants: 0, 1, 2 and 4 give 1, 2, 3 and 5.
 */
package com.google.maps.fuel;

public final class ModeCodes {
  private static final int MODE_TWO = 2;
  private static final int MODE_THREE = 3;
  private static final int MODE_FIVE = 5;
  private static final int MODE_ONE = 1;
  // Maps a wire code to its constant; 0 for codes without one.
  public static int fromCode(int code) {
    switch (code) {
      case 0:
        return MODE_ONE;
      case 1:
        return MODE_TWO;
      case 2:
        return MODE_THREE;
      case 4:
        return MODE_FIVE;
    }
    // Any other code, including 3 or a negative one, yields 0.
    return 0;
  }
  private static final int[] MODE_VALUES = {
    MODE_TWO,
    MODE_THREE,
    MODE_FIVE,
    MODE_ONE,
  };
}
