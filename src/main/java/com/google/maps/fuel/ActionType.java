/*
 * Holds three int codes and forNumber, which maps wire numbers 0, 1 and 2 onto codes 1, 2 and 3;
 * ActionTypeVerifier accepts exactly the numbers that forNumber maps to a nonzero code.
 */
package com.google.maps.fuel;

public final class ActionType {
  public static final int TYPE_ONE = 1;
  public static final int TYPE_TWO = 2;
  private static final int TYPE_THREE = 3;

  public static com.google.ag.bx getVerifier() {
    return ActionTypeVerifier.INSTANCE;
  }

  // Maps a wire value to its constant, or 0 if unknown.
  public static int forNumber(int value) {
    // The mapping is shifted by one, so forNumber(1) returns TYPE_TWO, which is 2, and
    // forNumber(3) falls to the default.
    switch (value) {
      case 0: {
        return TYPE_ONE;
      }
      case 1: {
        return TYPE_TWO;
      }
      case 2: {
        return TYPE_THREE;
      }
      default: {
        return 0;
      }
    }
  }

  private static final int[] VALUES = new int[] {
      TYPE_ONE,
      TYPE_TWO,
      TYPE_THREE,
  };
}
