/*
 * Integer constants 1 to 3; forNumber maps 0, 1, 2 onto LOW, MEDIUM, HIGH and returns 0 otherwise,
 * which EditKindVerifier treats as rejection.
 */
package com.google.maps.proto;

public final class EditKind {
  public static final int LOW = 1;
  public static final int MEDIUM = 2;
  public static final int HIGH = 3;
  private static final int[] VALUES;

  public static com.google.ag.bx getVerifier() {
    return EditKindVerifier.INSTANCE;
  }

  public static int forNumber(int value) {
    switch(value) {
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

  static {
    VALUES = new int[]{LOW, MEDIUM, HIGH};
  }
}
