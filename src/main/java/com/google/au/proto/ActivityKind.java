/*
 * Defines integer codes for kinds of activity and turns a zero-based ordinal into one of those
 * codes. A shared verifier accepts or rejects ordinals by asking toInternalValue whether it finds
 * a code.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ActivityKind {
  private static final int[] VALUES;
  public static final int IN_VEHICLE = 1;
  private static final int ON_BICYCLE = 2;
  public static final int ON_FOOT = 3;
  private static final int ON_STAIRS;
  private static final int RUNNING;
  private static final int STILL;
  private static final int TILTING;
  private static final int UNKNOWN;
  private static final int WALKING;

  static {
    STILL = 4;
    UNKNOWN = 5;
    TILTING = 6;
    WALKING = 7;
    RUNNING = 8;
    ON_STAIRS = 9;
    VALUES =
        new int[]{IN_VEHICLE, ON_BICYCLE, ON_FOOT, STILL, UNKNOWN, TILTING, WALKING, RUNNING,
          ON_STAIRS,};
  }

  /**
   * Returns the same singleton on every call, so callers never allocate a verifier.
   */
  public static bx getVerifier() {
    return ActivityKindVerifier.INSTANCE;
  }

  // Maps a wire ordinal (0-based) to the kind value, or 0 if unknown.
  public static int toInternalValue(int i) {
    // Each ordinal i from 0 to 8 yields i + 1. For example, 3 gives STILL (4). Any other input,
    // including 9 and negatives, yields 0, which no kind uses.
    switch (i) {
      case 0:
        return IN_VEHICLE;
      case 1:
        return ON_BICYCLE;
      case 2:
        return ON_FOOT;
      case 3:
        return STILL;
      case 4:
        return UNKNOWN;
      case 5:
        return TILTING;
      case 6:
        return WALKING;
      case 7:
        return RUNNING;
      case 8:
        return ON_STAIRS;
      default:
        return 0;
    }
  }
}
