/*
 * Holds the leg mode constants, maps input numbers onto them and supplies LegModeVerifier, which
 * RouteLeg's object table uses.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class LegMode {

  public static final int MODE_WALKING = 1;
  public static final int MODE_DRIVING = 2;
  public static final int MODE_TRANSIT = 3;

  public static bx internalGetVerifier() {
    return LegModeVerifier.INSTANCE;
  }

  /**
   * Adds one to an accepted input: 0 gives MODE_WALKING (1) and 2 gives MODE_TRANSIT (3), while 3
   * or more, or a negative number, gives 0.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = MODE_WALKING;
      break;
      case 1:
      result = MODE_DRIVING;
      break;
      case 2:
      result = MODE_TRANSIT;
      break;
      default:
      result = 0;
    }

    return result;
  }

  private static final int[] VALUES = new int[] {
      MODE_WALKING,
      MODE_DRIVING,
      MODE_TRANSIT
  };

}
