/*
 * Defines two int codes, 1 and 2, and a lookup that maps input 0 to 1 and input 1 to 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class FormatType {
  private static final int TYPE_ONE = 1;
  private static final int TYPE_TWO = 2;

  private static final int[] VALUES = new int[] {TYPE_ONE, TYPE_TWO};

  public static bx typeVerifier() {
    return FormatTypeVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return TYPE_ONE;
      case 1:
        return TYPE_TWO;
      // Any other input gives 0, which FormatTypeVerifier treats as a rejection.
      default:
        return 0;
    }
  }
}
