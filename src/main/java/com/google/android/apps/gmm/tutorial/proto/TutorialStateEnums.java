/*
 * Integer constants for tutorial states, plus the verifier and number lookup that the message info
 * uses.
 */
package com.google.android.apps.gmm.tutorial.proto;

import com.google.ag.bx;

public final class TutorialStateEnums {
  public static final int STATE_SHOWN = 1;
  public static final int STATE_DISMISSED = 2;
  public static final int STATE_COMPLETED = 3;

  private static final int[] VALUES = {STATE_SHOWN,
              STATE_DISMISSED,
              STATE_COMPLETED,
  };

  public static bx getStateVerifier() {
    return TutorialStateVerifier.INSTANCE;
  }
  /**
   * Maps inputs 0, 1 and 2 to STATE_SHOWN (1), STATE_DISMISSED (2) and STATE_COMPLETED (3). For
   * example, forNumber(1) returns 2, while forNumber(3) returns 0.
   */
  public static int forNumber(int value) {
    switch (value) {
        case 0: return STATE_SHOWN;
        case 1: return STATE_DISMISSED;
        case 2: return STATE_COMPLETED;
      default: return 0;
    }
  }
}
