package com.google.maps.fuel;

public final class LayerType {
  public static final int NONE = 1;
  public static final int LINEAR = 2;
  private static final int CUBIC = 3;
  private static final int SPLINE = 4;

  private static final int[] VALUES = {
    NONE,
    LINEAR,
    CUBIC,
    SPLINE,
  };

  public static com.google.ag.bx getVerifier() {
    return LayerTypeVerifier.INSTANCE;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The constant associated with the given number, or 0 if there is none.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return LINEAR;
      case 2: return CUBIC;
      case 3: return SPLINE;
      default: return 0;
    }
  }
}
