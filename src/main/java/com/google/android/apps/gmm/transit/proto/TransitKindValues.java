/*
 * Maps wire numbers 0 to 3 onto the kind constants 1 to 4 and exposes a verifier that accepts
 * exactly the numbers this mapping knows.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

/**
 * Auto-generated proto.
 */
public final class TransitKindValues {

  public static final int KIND_ONE;
  public static final int KIND_TWO;
  public static final int KIND_THREE;
  public static final int KIND_FOUR;
  private static final int[] VALUES;

  static {
    KIND_ONE = 1;
    KIND_TWO = 2;
    KIND_THREE = 3;
    KIND_FOUR = 4;
    VALUES = new int[] {
        KIND_ONE,
        KIND_TWO,
        KIND_THREE,
        KIND_FOUR
    };
  }

  public static bx getVerifier() {
    return TransitKindVerifier.instance;
  }

  /** Returns the value for a wire number, or 0 if the number is unknown. */
  public static int forNumber(int number) {
    int result;
    // Each wire number is one below its value, so forNumber(2) returns KIND_THREE, 3; 4, -1 or any
    // other number falls to 0, which no constant uses.
    switch (number) {
      case 0:
        result = KIND_ONE;
        break;
      case 1:
        result = KIND_TWO;
        break;
      case 2:
        result = KIND_THREE;
        break;
      case 3:
        result = KIND_FOUR;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }

}
