package com.google.maps.fuel;

public final class Direction {
  public static final int STANDARD = 1;
  public static final int EXTENDED = 2;

  private static final int[] VALUES = {
    STANDARD,
    EXTENDED,
  };

  public static com.google.ag.bx getVerifier() {
    return DirectionVerifier.INSTANCE;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The constant associated with the given number, or 0 if there is none.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return STANDARD;
      case 1: return EXTENDED;
      default: return 0;
    }
  }
}
