/*
 * Maps wire numbers 1 to 3 to LevelKind constants of the same value, and hands out a verifier that
 * accepts exactly those numbers.
 */
package com.google.maps.routing2;

public final class LevelKind {
  private static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;
  private static final int[] VALUES = new int[]{FIRST, SECOND, THIRD};

  // Maps a wire value to its constant; 0 when the value is unknown.
  public static int forNumber(int value) {
    int kind;
    switch (value) {
      case 1:
        kind = FIRST;
        break;
      case 2:
        kind = SECOND;
        break;
      case 3:
        kind = THIRD;
        break;
      default:
        // Unknown values, 0 included, give 0, which the verifier reads as a rejection. For
        // example, forNumber(4) returns 0.
        kind = 0;
        break;
    }
    return kind;
  }

  public static com.google.ag.bx getVerifier() {
    return com.google.maps.routing2.LevelKindVerifier.INSTANCE;
  }
}
