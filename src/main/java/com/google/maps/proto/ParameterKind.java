/*
 * CHECKBOX, TEXT and NUMBER constants 1 to 3, a lookup, and the verifier ParameterEntry uses.
 */
package com.google.maps.proto;

public final class ParameterKind {
  public static final int CHECKBOX = 1; public static final int TEXT = 2; public static final int NUMBER = 3;
  public static com.google.ag.bx getVerifier() {
    return ParameterKindVerifier.INSTANCE;
  } private static final int[] VALUES = {
    CHECKBOX,
    TEXT,
    NUMBER
  };
  /**
   * Returns input plus one for 0 to 2, e.g. 1 gives TEXT (2); anything else gives 0.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return CHECKBOX;
      case 1: return TEXT;
      case 2: return NUMBER;
    }
    return 0;
  }
}
