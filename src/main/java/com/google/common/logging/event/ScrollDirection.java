/*
 * Names three scroll direction codes, 1 to 3, and forNumber maps zero-based numbers onto them.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

public final class ScrollDirection {
  private static final int LEFT_VALUE = 1;
  public static final int RIGHT_VALUE = 2;
  public static final int UP_VALUE = 3;
  private static final int[] VALUES = {LEFT_VALUE, RIGHT_VALUE, UP_VALUE};

  /**
   * forNumber(0) returns LEFT_VALUE (1) and forNumber(2) returns UP_VALUE (3). Any other input
   * returns 0.
   */
  public static int forNumber(int i) {
    switch (i) {
      case 0:
        return LEFT_VALUE;
      case 1:
        return RIGHT_VALUE;
      case 2:
        return UP_VALUE;
      default:
        return 0;
    }
  }

  public static bx valueVerifier() {
    return ScrollDirectionVerifier.INSTANCE;
  }

}
