/*
 * Holds int constants for six mode types, valued 1 to 6. Its forNumber method maps inputs 0 to 5
 * onto those constants and everything else to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ModeType {

  private static final int TYPE_NONE = 1;
  public static final int TYPE_WALK = 2;
  public static final int TYPE_TRANSIT = 3;
  public static final int TYPE_DRIVE = 4;
  public static final int TYPE_BICYCLE = 5;
  public static final int TYPE_FLIGHT = 6;

  private static final int[] VALUES = {
      TYPE_NONE,
      TYPE_WALK,
      TYPE_TRANSIT,
      TYPE_DRIVE,
      TYPE_BICYCLE,
      TYPE_FLIGHT,
  };

  public static bx getVerifier() {
    return ModeTypeVerifier.INSTANCE;
  }

  /**
   * The mapping is shifted by one. forNumber(2) returns TYPE_TRANSIT, which is 3, and forNumber(6)
   * returns 0, which ModeTypeVerifier rejects.
   */
  public static int forNumber(int number) {
    switch (number) {
      case 0:
        return TYPE_NONE;
      case 1:
        return TYPE_WALK;
      case 2:
        return TYPE_TRANSIT;
      case 3:
        return TYPE_DRIVE;
      case 4:
        return TYPE_BICYCLE;
      case 5:
        return TYPE_FLIGHT;
      default:
        return 0;
    }
  }
}
