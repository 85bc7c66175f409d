/*
 * Maps the values 0 to 7 onto the constants 1 to 8 and exposes the verifier that ActionChoice's
 * field description uses.
 */
package com.google.maps.fuel;

public final class ActionChoiceType {
  public static final int TYPE_ONE = 1;
  private static final int TYPE_TWO = 2;
  private static final int TYPE_THREE = 3;
  private static final int TYPE_FOUR = 4;
  private static final int TYPE_FIVE = 5;
  private static final int TYPE_SIX = 6;
  private static final int TYPE_SEVEN = 7;
  private static final int TYPE_EIGHT = 8;

  private static final int[] TYPE_VALUES = new int[] { TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN, TYPE_EIGHT };

  /**
   * Returns the single shared verifier instance.
   */
  public static com.google.ag.bx getVerifier() {
    return ActionChoiceTypeVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    // Any value outside 0 to 7 leaves result at 0, which the verifier reads as rejection:
    // forNumber(3) gives TYPE_FOUR, which is 4, while forNumber(8) or forNumber(-1) gives 0.
    int result = 0;

    switch (value) {
      case 0:
        result = TYPE_ONE;
        break;
      case 1:
        result = TYPE_TWO;
        break;
      case 2:
        result = TYPE_THREE;
        break;
      case 3:
        result = TYPE_FOUR;
        break;
      case 4:
        result = TYPE_FIVE;
        break;
      case 5:
        result = TYPE_SIX;
        break;
      case 6:
        result = TYPE_SEVEN;
        break;
      case 7:
        result = TYPE_EIGHT;
        break;
    }
    return result;
  }
}
