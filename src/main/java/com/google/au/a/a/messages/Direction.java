/*
 * Defines four direction constants numbered 1 to 4 and maps wire numbers 0 to 3 onto them, while
 * DirectionVerifier treats a number as valid exactly when forNumber maps it to a nonzero constant.
 */
package com.google.au.a.a.messages;

public final class Direction {

  public static final int NORTHBOUND = 1;

  private static final int SOUTHBOUND = 2;

  private static final int EASTBOUND = 3;

  private static final int WESTBOUND = 4;

  private static final int VALUES[] = {
    1,
    2,
    3,
    4,
  };

  public static com.google.ag.bx getVerifier() {
    return DirectionVerifier.INSTANCE;
  }

  /**
   * Maps a wire number to its constant; returns 0 for unknown numbers.
   */
  public static int forNumber(int value) {
    // Each case shifts up by one, so forNumber(0) returns 1 and forNumber(3) returns 4, while
    // forNumber(4) reaches default and returns 0.
    switch(value) {
      case 0: return NORTHBOUND;
      case 1: return SOUTHBOUND;
      case 2: return EASTBOUND;
      case 3: return WESTBOUND;
      default: return 0;
    }
  }
}
