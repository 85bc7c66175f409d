/*
 * Maps indices 0 to 5 onto the numbers 1 to 6 and hands out a verifier that accepts exactly the
 * inputs forNumber maps to a non-zero number; of the six numbers, only TYPE_ONE and TYPE_TWO are
 * public.
 */
package com.google.maps.gmm.proto;

public final class TravelModeKind {
  private static final int TYPE_FIVE = 5;
  private static final int TYPE_FOUR = 4;
  public static final int TYPE_ONE = 1;
  private static final int TYPE_SIX = 6;
  private static final int TYPE_THREE = 3;
  public static final int TYPE_TWO = 2;
  /**
   * Six numbers in index order, matching forNumber.
   */
  private static final int GVALUES[];

  static {
    GVALUES = new int[6];
    GVALUES[0] = TYPE_ONE;
    GVALUES[1] = TYPE_TWO;
    GVALUES[2] = TYPE_THREE;
    GVALUES[3] = TYPE_FOUR;
    GVALUES[4] = TYPE_FIVE;
    GVALUES[5] = TYPE_SIX;
  }

  public static com.google.ag.bx getVerifier() {
    return TravelModeKindVerifier.INSTANCE;
  }

  // Maps a zero-based index to its enum number, or 0 when out of range.
  public static int forNumber(int value) {
    switch (value) {
      case 0x00000000:
        return TravelModeKind.TYPE_ONE;
      case 0x00000001:
        return TYPE_TWO;
      case 0x00000002:
        return TYPE_THREE;
      case 0x00000003:
        return TYPE_FOUR;
      case 0x00000004:
        return TYPE_FIVE;
      case 0x00000005:
        return TYPE_SIX;
      default:
        // 0 flags out of range, as with forNumber(6) or forNumber(-1).
        return 0;
    }
  }

}
