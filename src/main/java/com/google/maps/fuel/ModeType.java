package com.google.maps.fuel;

public final class ModeType {
  private static final int DRIVING = 1;
  public static final int WALKING = 2;
  private static final int TRANSIT = 3;

  private static final int[] VALUES = {
    DRIVING,
    WALKING,
    TRANSIT,
  };

  public static com.google.ag.bx getVerifier() {
    return ModeTypeVerifier.INSTANCE;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The constant associated with the given number, or 0 if there is none.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return DRIVING;
      case 1: return WALKING;
      case 2: return TRANSIT;
      default: return 0;
    }
  }
}
