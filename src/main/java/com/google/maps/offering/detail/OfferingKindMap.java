/*
 * Holds five int constants, 1 to 5, and converts an index into one of them. getVerifier exposes
 * OfferingKindVerifier, which OfferingItem's object array names.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

public final class OfferingKindMap {
  public static final int ONE = 1;
  private static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FOUR = 4;
  private static final int FIVE = 5;

  private static final int[] VALUES = {
    ONE, TWO, THREE, FOUR, FIVE
  };

  public static bx getVerifier() {
    return OfferingKindVerifier.INSTANCE;
  }

  // Maps a wire index to its constant; 0 marks an unknown value.
  public static int forNumber(int i) {
    // Index i from 0 to 4 returns i plus 1, so 4 gives 5, while 5 gives 0.
    switch (i) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        return 0;
    }
  }
}
