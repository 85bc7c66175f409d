/*
 * Integer constants 1 to 3; forNumber maps 0, 1, 2 onto OK, PENDING, FAILED and returns 0 for
 * anything else.
 */
package com.google.maps.proto;

public final class EditStatus {
  public static final int OK = 1;
  public static final int PENDING = 2;
  public static final int FAILED = 3;
  private static final int[] VALUES;

  public static com.google.ag.bx getVerifier() {
    return EditStatusVerifier.INSTANCE;
  }

  /**
   * For example forNumber(1) returns PENDING, which is 2, and forNumber(3) returns 0.
   */
  public static int forNumber(int value) {
    switch(value) {
    case 0:
      return OK;
    case 1:
      return PENDING;
    case 2:
      return FAILED;
    default:
      return 0;
    }
  }

  static {
    VALUES = new int[]{OK, PENDING, FAILED};
  }
}
