/*
 * Maps input numbers 0 to 2 onto the constants 1 to 3 and anything else onto 0, which
 * PriorityVerifier rejects.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

/** Contains lightweight utilities for handling Enum variables. */
public final class PriorityEnum {
  private static final int FIRST_VALUE = 1;

  private static final int SECOND_VALUE = 2;

  private static final int THIRD_VALUE = 3;

  private static final int[] VALUES = {
    FIRST_VALUE,
    SECOND_VALUE,
    THIRD_VALUE,
  };

  public static bx getVerifier() {
    return PriorityVerifier.INSTANCE;
  }

  /**
   * For example 1 gives SECOND_VALUE, which is 2, and 3 gives 0.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0 :
        return FIRST_VALUE;
      case 1 :
        return SECOND_VALUE;
      case 2 :
        return THIRD_VALUE;
      default :
        return 0;
    }
  }

}
