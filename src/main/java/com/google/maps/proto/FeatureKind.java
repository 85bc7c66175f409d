/*
 * POINT, LINE and AREA constants 1 to 3, a lookup, and the verifier FeatureEntry uses.
 */
package com.google.maps.proto;

public final class FeatureKind {
  public static final int POINT = 1; public static final int LINE = 2; public static final int AREA = 3;
  public static com.google.ag.bx getVerifier() {
    return FeatureKindVerifier.INSTANCE;
  } private static final int[] VALUES = {
    POINT,
    LINE,
    AREA
  };
  /**
   * Adds one for known input: 1 yields LINE (2), while 3 or -1 yield 0, which FeatureKindVerifier
   * rejects.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return POINT;
      case 1: return LINE;
      case 2: return AREA;
    }
    return 0;
  }
}
