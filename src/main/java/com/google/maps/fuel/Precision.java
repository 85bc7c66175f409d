package com.google.maps.fuel;

public final class Precision {
  private static final int FAST = 1;
  private static final int MEDIUM = 2;
  private static final int SLOW = 3;

  private static final int[] VALUES = {
    FAST,
    MEDIUM,
    SLOW,
  };

  public static com.google.ag.bx getVerifier() {
    return PrecisionVerifier.INSTANCE;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The constant associated with the given number, or 0 if there is none.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return FAST;
      case 1: return MEDIUM;
      case 2: return SLOW;
      default: return 0;
    }
  }
}
