/*
 * Holds four int constants numbered 1 to 4 and translates indexes 0 to 3 into them, with 0 meaning
 * no match; verifier() returns RequestTypeVerifier, which relies on that translation.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class RequestType  {
  public static final int WALKING = 1;
  private static final int DRIVING = 2;
  public static final int TRANSIT = 3;
  public static final int BICYCLING = 4;

  public static bx verifier() {
    return RequestTypeVerifier.INSTANCE;

  }

  // Maps the values 0..3 to the constants above, 0 for any other value.
  public static int forNumber(int value) {
    // For example, forNumber(0) is WALKING, 1, and forNumber(4) is 0.
    switch (value) {
      case 0: return WALKING;
      case 1: return DRIVING;
      case 2: return TRANSIT;
      case 3: return BICYCLING;
      default: return 0;
    }
  }

  private static final int[] VALUES = {
WALKING, DRIVING, TRANSIT, BICYCLING,
      };
}
