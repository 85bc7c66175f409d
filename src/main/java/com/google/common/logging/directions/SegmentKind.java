/*
 * Holds the segment kind constants, maps inputs 0 to 7 onto them and supplies SegmentKindVerifier,
 * which RouteSegment's object table uses.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class SegmentKind {

  public static final int SEGMENT_NONE = 1;
  private static final int ROAD = 2;
  public static final int SEGMENT_PATH = 3;
  public static final int SEGMENT_STAIRS = 4;
  public static final int SEGMENT_ELEVATOR = 5;
  public static final int SEGMENT_FERRY = 6;
  public static final int SEGMENT_RAIL = 7;
  public static final int SEGMENT_BUS = 8;

  public static bx internalGetVerifier() {
    return SegmentKindVerifier.INSTANCE;
  }

  /**
   * Returns the input plus one for 0 to 7, so 1 gives ROAD (2) and 7 gives SEGMENT_BUS (8); 8,
   * negatives and anything else give 0.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = SEGMENT_NONE;
      break;
      case 1:
      result = ROAD;
      break;
      case 2:
      result = SEGMENT_PATH;
      break;
      case 3:
      result = SEGMENT_STAIRS;
      break;
      case 4:
      result = SEGMENT_ELEVATOR;
      break;
      case 5:
      result = SEGMENT_FERRY;
      break;
      case 6:
      result = SEGMENT_RAIL;
      break;
      case 7:
      result = SEGMENT_BUS;
      break;
      default:
      result = 0;
    }

    return result;
  }

  /**
   * Includes the private ROAD constant, which keeps VALUES[n] equal to forNumber(n) for n from 0
   * to 7.
   */
  private static final int[] VALUES = new int[] {
      SEGMENT_NONE,
      ROAD,
      SEGMENT_PATH,
      SEGMENT_STAIRS,
      SEGMENT_ELEVATOR,
      SEGMENT_FERRY,
      SEGMENT_RAIL,
      SEGMENT_BUS
  };

}
