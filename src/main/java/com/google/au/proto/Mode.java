/*
 * Mode defines four int constants 1 to 4 and maps a number to itself when it is one of them, with
 * 0 as the answer for anything else.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class Mode {
  public static final int MODE_ONE = 1;
  private static final int MODE_TWO = 2;
  private static final int MODE_THREE = 3;
  private static final int MODE_FOUR = 4;

  private static final int[] VALUES = new int[] {
    MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, 
  };
  public static bx getVerifier() {
    return ModeVerifier.INSTANCE;
  }

  /**
   * forNumber(3) returns 3 and forNumber(5) returns 0; 0 itself also returns 0, so callers cannot
   * tell it from no match.
   */
  public static int forNumber(int value) {
    switch (value) {
      case MODE_ONE: return Mode.MODE_ONE;
      case MODE_TWO: return Mode.MODE_TWO;
      case MODE_THREE: return Mode.MODE_THREE;
      case MODE_FOUR: return Mode.MODE_FOUR;
      default: return 0;
    }
  }
}
