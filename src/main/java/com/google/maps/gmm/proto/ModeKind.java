/*
 * Maps indices 0 to 3 onto the numbers 1 to 4 and supplies a verifier that accepts exactly the
 * inputs forNumber maps to a non-zero number.
 */
package com.google.maps.gmm.proto;

public final class ModeKind {
  private static final int MODE_FOUR_VALUE = 4;
  private static final int MODE_ONE_VALUE = 1;
  private static final int MODE_THREE_VALUE = 3;
  private static final int MODE_TWO_VALUE = 2;
  /**
   * Holds the four numbers in index order, matching forNumber.
   */
  private static final int GVALUES[];

  static {
    GVALUES = new int[4];
    GVALUES[0] = MODE_ONE_VALUE;
    GVALUES[1] = MODE_TWO_VALUE;
    GVALUES[2] = MODE_THREE_VALUE;
    GVALUES[3] = MODE_FOUR_VALUE;
  }

  public static com.google.ag.bx getVerifier() {
    return ModeKindVerifier.INSTANCE;
  }

  // Maps a zero-based index to its enum number, or 0 when out of range.
  public static int forNumber(int value) {
    switch (value) {
      case 0x00000000:
        return MODE_ONE_VALUE;
      case 0x00000001:
        return MODE_TWO_VALUE;
      case 0x00000002:
        return MODE_THREE_VALUE;
      case 0x00000003:
        return MODE_FOUR_VALUE;
      default:
        // 0 marks out of range, so forNumber(4) and forNumber(-1) both give 0.
        return 0;
    }
  }
}
