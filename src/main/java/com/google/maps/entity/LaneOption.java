/*
 * Maps indexes 0 to 4 onto the lane codes 1 to 5, so each code is its index plus one, and returns
 * 0 for anything else. The shared verifier accepts exactly the indexes that map.
 */
package com.google.maps.entity;

public final class LaneOption {
  public static final int LANE_ONE = 1;
  public static final int LANE_TWO = 2;
  public static final int LANE_THREE = 3;
  public static final int LANE_FOUR = 4;
  public static final int LANE_FIVE = 5;

  private static final int[] ALL_LANES = new int[]{
          LANE_ONE,
          LANE_TWO,
          LANE_THREE,
          LANE_FOUR,
          LANE_FIVE};
  public static com.google.ag.bx getVerifier() {
    return LaneOptionVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return LANE_ONE;
      case 1:
        return LANE_TWO;
      case 2:
        return LANE_THREE;
      case 3:
        return LANE_FOUR;
      case 4:
        return LANE_FIVE;
      default:
        return 0;
    }
  }
}
