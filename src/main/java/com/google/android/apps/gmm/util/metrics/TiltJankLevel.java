package com.google.android.apps.gmm.util.metrics;

/**
 * Tilt jank levels as int constants from 1 to 5.
 */
public final class TiltJankLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;
  public static final int FIVE = 5;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE };

  /**
   * @param tiltJankLevel a tilt jank level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int tiltJankLevel) {
    // Only zero is rejected. Other values pass through without a range check.
    if (tiltJankLevel == 0) {
      throw new NullPointerException();
    }
    // FIVE gives index 4.
    return tiltJankLevel - 1;
  }
}
