/*
 * StatusCode maps the wire numbers 0, 1 and 2 to the values 1, 2 and 3, and returns 0 for anything
 * else. Its verifier accepts a number only when that mapping is nonzero.
 */
package com.google.scan.model;

import com.google.ag.bx;

public final class StatusCode {
  private static final int VALUE_ONE;
  public static final int VALUE_TWO;
  public static final int VALUE_THREE;
  private static final int[] values;

  static {
    VALUE_ONE = 1;
    VALUE_TWO = 2;
    VALUE_THREE = 3;
    values = new int[] {
      StatusCode.VALUE_ONE,
      StatusCode.VALUE_TWO,
      StatusCode.VALUE_THREE
    };
  }

  public static bx internalVerifier() {
    return StatusCodeVerifier.INSTANCE;
  }

  // Maps a wire number to its value; 0 means unknown.
  public static int forNumber(int i) {
    int result;
    // For example, forNumber(1) gives VALUE_TWO, which is 2, while forNumber(3) or forNumber(-1)
    // gives 0.
    switch (i) {
      case 0:
        result = StatusCode.VALUE_ONE;
        break;
      case 1:
        result = StatusCode.VALUE_TWO;
        break;
      case 2:
        result = StatusCode.VALUE_THREE;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
