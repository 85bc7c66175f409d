/*
 * Level2 maps a zero-based number to the constant one above it, so forNumber(1) returns LEVEL_TWO
 * (2), and it returns 0 for any number outside 0 to 2. getVerifier supplies the LevelVerifier
 * singleton, which is built on that 0.
 */
package com.google.maps.gmm.proto3;

public final class Level2 {
  public static final int LEVEL_ONE = 1;
  public static final int LEVEL_TWO = 2;
  public static final int LEVEL_THREE = 3;
  private static final int[] VALUES =
    {LEVEL_ONE, LEVEL_TWO, LEVEL_THREE};

  public static com.google.ag.bx getVerifier() {
    return LevelVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    int level = 0;

    switch (number) {
      case 0:
        level = LEVEL_ONE;
        break;
      case 1:
        level = LEVEL_TWO;
        break;
      case 2:
        level = LEVEL_THREE;
        break;
      default:
        break;
    }

    return level;
  }
}
