/*
 * Holds the maneuver type constants and maps inputs 0 to 5 onto them; ManeuverTypeVerifier relies
 * on forNumber, and RouteTurn's object table carries that verifier.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class ManeuverType {

  public static final int MANEUVER_NONE = 1;
  public static final int MANEUVER_MERGE = 2;
  public static final int MANEUVER_EXIT = 3;
  public static final int MANEUVER_RAMP = 4;
  public static final int MANEUVER_FERRY = 5;
  public static final int MANEUVER_TOLL = 6;

  public static bx internalGetVerifier() {
    return ManeuverTypeVerifier.INSTANCE;
  }

  /**
   * Each input in range maps to itself plus one, so 3 gives MANEUVER_RAMP (4) and 5 gives
   * MANEUVER_TOLL (6); any other input returns 0, a value that no constant uses.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = MANEUVER_NONE;
      break;
      case 1:
      result = MANEUVER_MERGE;
      break;
      case 2:
      result = MANEUVER_EXIT;
      break;
      case 3:
      result = MANEUVER_RAMP;
      break;
      case 4:
      result = MANEUVER_FERRY;
      break;
      case 5:
      result = MANEUVER_TOLL;
      break;
      default:
      result = 0;
    }

    return result;
  }

  /**
   * Ordered like forNumber's cases, so VALUES[n] matches forNumber(n) for n from 0 to 5.
   */
  private static final int[] VALUES = new int[] {
      MANEUVER_NONE,
      MANEUVER_MERGE,
      MANEUVER_EXIT,
      MANEUVER_RAMP,
      MANEUVER_FERRY,
      MANEUVER_TOLL
  };

}
