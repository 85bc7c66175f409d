/*
 * Maps the numbers 0, 1 and 2 to the constants 1, 2 and 3, and exposes ConstantValueVerifier as
 * the check built on that mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ConstantValues {
  private static final int FIRST_VALUE = 1;
  public static final int SECOND_VALUE = 2;
  private static final int THIRD_VALUE = 3;
  private static final int[] ALL_VALUES = new int[]{FIRST_VALUE, SECOND_VALUE, THIRD_VALUE};

  public ConstantValues() {
  }

  public static bx getVerifier() {
    return ConstantValueVerifier.INSTANCE;
  }

  /**
   * Returns 0 for any number outside 0 to 2, which is why the verifier treats 0 as rejection.
   */
  public static int forNumber(int number) {
    int result;
    switch(number) {
      case 0:
        result = FIRST_VALUE;
        break;
      case 1:
        // Example: forNumber(1) returns SECOND_VALUE, which is 2.
        result = SECOND_VALUE;
        break;
      case 2:
        result = THIRD_VALUE;
        break;
      default:
        result = 0;
    }

    return result;
  }
}
