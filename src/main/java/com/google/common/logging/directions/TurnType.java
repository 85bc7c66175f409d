/*
 * Holds the four turn type constants and maps inputs onto them; TurnTypeVerifier, which RouteTurn
 * uses, depends on forNumber.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class TurnType {

  public static final int TURN_STRAIGHT = 1;
  public static final int TURN_LEFT = 2;
  public static final int TURN_RIGHT = 3;
  public static final int TURN_UTURN = 4;

  public static bx internalGetVerifier() {
    return TurnTypeVerifier.INSTANCE;
  }

  /**
   * Adds one to inputs 0 to 3, so 1 gives TURN_LEFT (2) and 3 gives TURN_UTURN (4); anything
   * outside that range gives 0.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = TURN_STRAIGHT;
      break;
      case 1:
      result = TURN_LEFT;
      break;
      case 2:
      result = TURN_RIGHT;
      break;
      case 3:
      result = TURN_UTURN;
      break;
      default:
      result = 0;
    }

    return result;
  }

  private static final int[] VALUES = new int[] {
      TURN_STRAIGHT,
      TURN_LEFT,
      TURN_RIGHT,
      TURN_UTURN
  };

}
