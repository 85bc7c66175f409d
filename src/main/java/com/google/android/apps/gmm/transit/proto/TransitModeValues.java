/*
 * Maps wire numbers 0 to 2 onto mode values 1 to 3 and hands out the verifier that TransitRecord
 * places in its table.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

/**
 * Auto-generated proto.
 */
public final class TransitModeValues {

  public static final int MODE_ONE;
  public static final int MODE_TWO;
  private static final int MODE_THREE;
  private static final int[] VALUES;

  static {
    MODE_ONE = 1;
    MODE_TWO = 2;
    MODE_THREE = 3;
    VALUES = new int[] {
        MODE_ONE,
        MODE_TWO,
        MODE_THREE
    };
  }

  public static bx getVerifier() {
    return TransitModeVerifier.instance;
  }

  /** Returns the value for a wire number, or 0 if the number is unknown. */
  public static int forNumber(int number) {
    int result;
    // MODE_THREE is private yet still returned here: forNumber(2) gives 3, while forNumber(3) and
    // any other unknown number give 0.
    switch (number) {
      case 0:
        result = MODE_ONE;
        break;
      case 1:
        result = MODE_TWO;
        break;
      case 2:
        result = MODE_THREE;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }

}
