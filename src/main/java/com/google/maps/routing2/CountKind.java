package com.google.maps.routing2;

public final class CountKind {
  public static final int ONE = 1;
  public static final int TWO = 2;
  private static final int[] VALUES = new int[]{ONE, TWO};

  // Maps a wire value to its constant; 0 when the value is unknown.
  public static int forNumber(int value) {
    int kind;
    switch (value) {
      case 0:
        kind = ONE;
        break;
      case 1:
        kind = TWO;
        break;
      default:
        kind = 0;
        break;
    }
    return kind;
  }

  public static com.google.ag.bx getVerifier() {
    return com.google.maps.routing2.CountKindVerifier.INSTANCE;
  }
}
