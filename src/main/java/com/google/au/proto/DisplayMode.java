/*
 * Translates wire numbers 0 to 3 into the display mode constants 1 to 4 and supplies a shared
 * verifier built on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class DisplayMode {
  private static final int MODE_FIRST = 1;

  public static final int MODE_SECOND = 2;

  public static final int MODE_THIRD = 3;

  public static final int MODE_FOURTH = 4;

  private static final int[] VALUES = new int[] {
      MODE_FIRST,     MODE_SECOND,     MODE_THIRD,     MODE_FOURTH,   };

  public static bx  validator() {
    return DisplayModeVerifier.INSTANCE;
  }

  // Maps a wire number to its constant; 0 if unknown.
  public static int forNumber(int value) {
    // Shifted by one: 3 gives MODE_FOURTH (4), while 4 or -1 gives 0, which no constant uses.
    switch (value) {
      case 0: return MODE_FIRST;
      case 1: return MODE_SECOND;
      case 2: return MODE_THIRD;
      case 3: return MODE_FOURTH;
      default: return 0;
    }
  }
}
