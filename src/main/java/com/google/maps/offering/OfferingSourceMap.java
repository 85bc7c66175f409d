/*
 * Holds four int constants, 1 to 4, and converts an index into one of them. getVerifier exposes
 * OfferingSourceVerifier for the range check.
 */
package com.google.maps.offering;

import com.google.ag.bx;

public final class OfferingSourceMap {
  private static final int ONE = 1;
  public static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FOUR = 4;

  private static final int[] VALUES = {
    ONE, TWO, THREE, FOUR
  };

  public static bx getVerifier() {
    return OfferingSourceVerifier.INSTANCE;
  }

  // Maps a wire index to its constant; 0 marks an unknown value.
  public static int forNumber(int i) {
    // Each index i from 0 to 3 returns i plus 1, so 2 gives 3, while 4 or -1 gives 0.
    switch (i) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        return 0;
    }
  }
}
