/*
 * Holds three interaction constants numbered 1 to 3 and a verifier. forNumber maps the indexes 0
 * to 2 onto them.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class InteractionType {
  public static final int INTERACTION_CLICK = 1;
  public static final int INTERACTION_HOVER = 2;
  public static final int INTERACTION_SCROLL = 3;
  private static final int[] VALUES = {INTERACTION_CLICK, INTERACTION_HOVER, INTERACTION_SCROLL};

  /**
   * Always returns the one InteractionTypeVerifier instance.
   */
  public static bx internalGetVerifier() {
    return InteractionTypeVerifier.INSTANCE;
  }

  // Maps a zero-based index to its value; 0 when there is none.
  public static int forNumber(int value) {
    switch (value) {
      case 0: return INTERACTION_CLICK;
      case 1: return INTERACTION_HOVER;
      case 2: return INTERACTION_SCROLL;
      // So forNumber(1) returns INTERACTION_HOVER, which is 2, while forNumber(3) returns 0.
      default: return 0;
    }
  }
}
