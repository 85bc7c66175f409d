/*
 * Maps wire values 0 to 8 onto zone kinds 1 to 9 and exposes a shared verifier. ZoneKindVerifier
 * relies on toValue returning 0 for any other value.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

public final class ZoneKind {
  private static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  public static final int KIND_FOUR = 4;
  public static final int KIND_FIVE = 5;
  public static final int KIND_SIX = 6;
  public static final int KIND_SEVEN = 7;
  public static final int KIND_EIGHT = 8;
  private static final int KIND_NINE = 9;
  private static final int[] KINDS = {
      KIND_ONE,
      KIND_TWO,
      KIND_THREE,
      KIND_FOUR,
      KIND_FIVE,
      KIND_SIX,
      KIND_SEVEN,
      KIND_EIGHT,
      KIND_NINE,
  };

  /**
   * Returns the same singleton on every call.
   */
  public static bx getVerifier() {
    return ZoneKindVerifier.instance;
  }

  // Maps a wire value to its kind; 0 when the value is unknown.
  public static int toValue(int kind) {
    // Each kind is the wire value plus one, so 4 gives KIND_FIVE (5). Values such as 9 or -1 reach
    // default and return 0, which no constant uses.
    switch (kind) {
      case 0:
        return KIND_ONE;
      case 1:
        return KIND_TWO;
      case 2:
        return KIND_THREE;
      case 3:
        return KIND_FOUR;
      case 4:
        return KIND_FIVE;
      case 5:
        return KIND_SIX;
      case 6:
        return KIND_SEVEN;
      case 7:
        return KIND_EIGHT;
      case 8:
        return KIND_NINE;
      default:
        return 0;
    }
  }

}
