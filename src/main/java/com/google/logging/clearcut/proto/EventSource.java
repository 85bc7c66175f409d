/*
 * Defines four source types numbered 1 to 4 and maps input numbers 0 to 3 onto them, with 0 for
 * anything else.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bx;

public final class EventSource {
  public static final int TYPE_ONE = 1;
  private static final int TYPE_TWO = 2;
  private static final int TYPE_THREE = 3;
  private static final int TYPE_FOUR = 4;

  private static final int[] VALUES = {TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR};

  /**
   * For example, forNumber(2) gives 3, while forNumber(4) or forNumber(-1) gives 0.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0: return TYPE_ONE;
      case 1: return TYPE_TWO;
      case 2: return TYPE_THREE;
      case 3: return TYPE_FOUR;
      default:
        return 0;
    }
  }

  public static bx getVerifier() {
    return EventSourceVerifier.INSTANCE;
  }
}
