package com.google.maps.proto;

public final class RoutePreference {
  private static final int FASTEST = 1;
  private static final int SHORTEST = 2;
  private static final int[] VALUES = new int[] {
      FASTEST,
      SHORTEST,
      };
  public static com.google.ag.bx getVerifier() {
    return RoutePreferenceVerifier.INSTANCE;
  }
  // Maps an index to its constant, or 0 when it is out of range.
  public static int forNumber(int value) {
    switch (value) {
      case 0: return FASTEST;
      case 1: return SHORTEST;
      default: return 0;
    }
  }
}
