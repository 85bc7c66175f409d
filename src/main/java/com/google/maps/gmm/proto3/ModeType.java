/*
 * ModeType maps numbers 0 to 3 onto constants 1 to 4 and any other number onto 0, so forNumber(3)
 * returns MODE_FOUR and forNumber(4) returns 0. MODE_THREE is private while the other three are
 * public, and getVerifier returns the ModeTypeVerifier singleton.
 */
package com.google.maps.gmm.proto3;

public final class ModeType {
  public static final int MODE_FOUR = 4;
  private static final int MODE_THREE = 3;
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  private static final int[] VALUES =
    {MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR};

  public static com.google.ag.bx getVerifier() {
    return ModeTypeVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    int mode;

    switch (number) {
      case 0:
        mode = 1;
        break;
      case 1:
        mode = 2;
        break;
      case 2:
        mode = 3;
        break;
      case 3:
        mode = 4;
        break;
      default:
        mode = 0;
    }

    return mode;
  }
}
