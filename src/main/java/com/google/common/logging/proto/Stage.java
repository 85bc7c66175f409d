/*
 * Holds five stage values and maps a zero-based index to one of them.
 */
package com.google.common.logging.proto;

public final class Stage {
  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;
  public static final int FIVE = 5;

  private static final int[] VALUES = {
    ONE, TWO, THREE, FOUR, FIVE
  };

  public static com.google.ag.bx getVerifier() {
    return StageVerifier.INSTANCE;
  }

  // Maps a zero-based index to its stage value; 0 when out of range.
  public static int fromIndex(int number) {
    switch (number) {
      case 0: return ONE;
      case 1: return TWO;
      case 2: return THREE;
      case 3: return FOUR;
      case 4: return FIVE;
      // StageVerifier relies on 0 to signal an unknown index; for example, index 2 yields THREE,
      // which is 3, while index 7 yields 0.
      default: return 0;
    }
  }
}
