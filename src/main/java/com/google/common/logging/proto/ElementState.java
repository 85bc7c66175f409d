/*
 * Holds five state constants numbered 1 to 5 and exposes a verifier over them. forNumber accepts
 * the indexes 0 through 4.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class ElementState {
  public static final int STATE_VISIBLE = 1;
  public static final int STATE_HIDDEN = 2;
  public static final int STATE_FOCUSED = 3;
  public static final int STATE_ENABLED = 4;
  private static final int STATE_SELECTED = 5;
  private static final int[] VALUES = {STATE_VISIBLE, STATE_HIDDEN, STATE_FOCUSED, STATE_ENABLED, STATE_SELECTED};

  /**
   * Returns the single shared ElementStateVerifier.
   */
  public static bx internalGetVerifier() {
    return ElementStateVerifier.INSTANCE;
  }

  // Maps a zero-based index to its value; 0 when there is none.
  public static int forNumber(int value) {
    switch (value) {
      case 0: return STATE_VISIBLE;
      case 1: return STATE_HIDDEN;
      case 2: return STATE_FOCUSED;
      case 3: return STATE_ENABLED;
      case 4: return STATE_SELECTED;
      // Out-of-range input such as 5 returns 0, whereas forNumber(4) returns STATE_SELECTED, which
      // is 5.
      default: return 0;
    }
  }
}
