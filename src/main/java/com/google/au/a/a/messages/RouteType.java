/*
 * Defines six route-mode constants, 1 to 5 and 101, and maps wire numbers onto them;
 * RouteTypeVerifier accepts a number only when forNumber gives nonzero.
 */
package com.google.au.a.a.messages;

public final class RouteType {

  public static final int MODE_WALK = 1;

  private static final int MODE_BIKE = 2;

  private static final int MODE_CAR = 3;

  private static final int MODE_TAXI = 4;

  private static final int MODE_SHUTTLE = 5;

  public static final int MODE_OTHER = 101;

  private static final int VALUES[] = {
    1,
    2,
    3,
    4,
    5,
    101,
  };

  public static com.google.ag.bx getVerifier() {
    return RouteTypeVerifier.INSTANCE;
  }

  /**
   * Maps a wire number to its constant; returns 0 for unknown numbers.
   */
  public static int forNumber(int value) {
    // Numbers shift up by one: 0 gives MODE_WALK (1), 4 gives MODE_SHUTTLE (5) and 100 gives
    // MODE_OTHER (101), while 5 through 99 return 0.
    switch(value) {
      case 0: return MODE_WALK;
      case 1: return MODE_BIKE;
      case 2: return MODE_CAR;
      case 3: return MODE_TAXI;
      case 4: return MODE_SHUTTLE;
      case 100: return MODE_OTHER;
      default: return 0;
    }
  }
}
