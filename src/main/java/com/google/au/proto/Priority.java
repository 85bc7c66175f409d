/*
 * Holds the int constants LOW, MEDIUM and HIGH, valued 1 to 3. Its forNumber method maps 0, 1 and
 * 2 onto them and every other input to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class Priority {

  public static final int LOW = 1;
  public static final int MEDIUM = 2;
  public static final int HIGH = 3;

  private static final int[] VALUES = {
      LOW,
      MEDIUM,
      HIGH,
  };

  public static bx getVerifier() {
    return PriorityVerifier.INSTANCE;
  }

  /**
   * For example, forNumber(1) returns MEDIUM, whose value is 2.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0:
        return LOW;
      case 1:
        return MEDIUM;
      case 2:
        return HIGH;
      default:
        return 0;
    }
  }
}
