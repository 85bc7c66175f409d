/*
 * Maps input numbers 0 to 4 onto the constants 1 to 5 and every other number onto 0, which
 * ModeVerifier treats as unknown.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class ModeEnum {
  private static final int FIRST_VALUE = 1;

  private static final int SECOND_VALUE = 2;

  private static final int THIRD_VALUE = 3;

  private static final int FOURTH_VALUE = 4;

  private static final int FIFTH_VALUE = 5;

  private static final int[] VALUES = {
    FIRST_VALUE,
    SECOND_VALUE,
    THIRD_VALUE,
    FOURTH_VALUE,
    FIFTH_VALUE,
  };

  public static bx getVerifier() {
    return ModeVerifier.INSTANCE;
  }

  /**
   * Shifts by one: for example 2 gives THIRD_VALUE, which is 3, while out-of-range input such as 5
   * or -1 gives 0.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0 :
        return FIRST_VALUE;
      case 1 :
        return SECOND_VALUE;
      case 2 :
        return THIRD_VALUE;
      case 3 :
        return FOURTH_VALUE;
      case 4 :
        return FIFTH_VALUE;
      default :
        return 0;
    }
  }

}
