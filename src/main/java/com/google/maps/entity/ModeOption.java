/*
 * Maps indexes 0 to 3 onto the mode codes 1 to 4 and returns 0 for any other index. The shared
 * verifier accepts exactly those four indexes.
 */
package com.google.maps.entity;

public final class ModeOption {
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  /**
   * Private, yet fromIndex(2) still hands this 3 to callers.
   */
  private static final int MODE_THREE = 3;
  public static final int MODE_FOUR = 4;

  private static final int[] ALL_MODES = new int[]{
          MODE_ONE,
          MODE_TWO,
          MODE_THREE,
          MODE_FOUR};
  public static com.google.ag.bx getVerifier() {
    return ModeOptionVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return MODE_ONE;
      case 1:
        return MODE_TWO;
      case 2:
        return MODE_THREE;
      case 3:
        return MODE_FOUR;
      default:
        return 0;
    }
  }
}
