/*
 * Maps 0 to 3 onto the constants 1 to 4 and hands out the verifier for that range.
 */
package com.google.au.a.a.messages;

public final class ResultFormat {
  public static final int KIND_ONE = 1;
  private static final int KIND_TWO = 2;
  private static final int KIND_THREE = 3;
  private static final int KIND_FOUR = 4;
  private static final int[] VALUES;

  public static com.google.ag.bx getVerifier() {
    return ResultFormatVerifier.INSTANCE;
  }

  /**
   * For example 3 gives KIND_FOUR = 4, while 4 or -1 gives 0, a number no constant holds.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return KIND_ONE;
      case 1:
        return KIND_TWO;
      case 2:
        return KIND_THREE;
      case 3:
        return KIND_FOUR;
      default:
        return 0;
    }
  }

  static {
    VALUES = new int[]{
        KIND_ONE,
        KIND_TWO,
        KIND_THREE,
        KIND_FOUR};
  }
}
