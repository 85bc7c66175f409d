/*
 * Maps 0 to 3 onto the constants 1 to 4 and returns 0 for anything else; CategoricalKindVerifier
 * rejects exactly that 0.
 */
package com.google.maps.fuel;

public final class CategoricalKind {
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  private static final int KIND_FOUR = 4;

  private static final int[] KIND_VALUES = new int[] { KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR };

  public static com.google.ag.bx getVerifier() {
    return CategoricalKindVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    // Zero stays as the result for unmatched input: forNumber(2) is KIND_THREE, which is 3, but
    // forNumber(4) is 0.
    int result = 0;

    switch (value) {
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
    }
    return result;
  }
}
