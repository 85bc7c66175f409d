/*
 * Maps wire values 0 to 2 onto hint kinds 1 to 3 and hands out a shared verifier for them.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

public final class HintKind {
  public static final int KIND_ONE = 1;
  private static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  private static final int[] KINDS = {
      KIND_ONE,
      KIND_TWO,
      KIND_THREE,
  };

  public static bx getVerifier() {
    return HintKindVerifier.instance;
  }

  // Maps a wire value to its kind; 0 when the value is unknown.
  public static int toValue(int kind) {
    // Each kind is its wire value plus one: 1 gives KIND_TWO (2). Every constant is nonzero, so a
    // 0 result is never a real kind.
    switch (kind) {
      case 0:
        return KIND_ONE;
      case 1:
        return KIND_TWO;
      case 2:
        return KIND_THREE;
      default:
        return 0;
    }
  }

}
