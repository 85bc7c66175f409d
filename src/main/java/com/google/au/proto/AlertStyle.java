/*
 * Translates wire numbers 0 to 3 into the style constants 1 to 4 and supplies a shared verifier
 * built on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class AlertStyle {
  private static final int STYLE_FIRST = 1;

  public static final int STYLE_SECOND = 2;

  private static final int STYLE_THIRD = 3;

  private static final int STYLE_FOURTH = 4;

  private static final int[] VALUES = new int[] {
      STYLE_FIRST,     STYLE_SECOND,     STYLE_THIRD,     STYLE_FOURTH,   };

  public static bx  validator() {
    return AlertStyleVerifier.INSTANCE;
  }

  // Maps a wire number to its constant; 0 if unknown.
  public static int forNumber(int value) {
    // Each case adds one, e.g. 2 gives STYLE_THIRD (3); no constant is 0, so 0 means the number
    // was out of range.
    switch (value) {
      case 0: return STYLE_FIRST;
      case 1: return STYLE_SECOND;
      case 2: return STYLE_THIRD;
      case 3: return STYLE_FOURTH;
      default: return 0;
    }
  }
}
