/*
 * Integer constants 1 to 4, with forNumber mapping inputs 0 to 3 onto them and 0 onto anything
 * else; getVerifier hands out the matching singleton verifier.
 */
package com.google.maps.proto;

public final class EditDetailType {
  public static final int NONE = 1;
  public static final int SMALL = 2;
  public static final int MEDIUM = 3;
  public static final int LARGE = 4;
  private static final int[] VALUES;

  public static com.google.ag.bx getVerifier() {
    return EditDetailTypeVerifier.INSTANCE;
  }

  /**
   * Input and result differ by one: forNumber(2) returns MEDIUM, which is 3, and forNumber(4)
   * returns 0.
   */
  public static int forNumber(int value) {
    switch(value) {
    case 0:
      return NONE;
    case 1:
      return SMALL;
    case 2:
      return MEDIUM;
    case 3:
      return LARGE;
    default:
      return 0;
    }
  }

  static {
    VALUES = new int[]{NONE, SMALL, MEDIUM, LARGE};
  }
}
