package com.google.android.apps.gmm.util.metrics;

/**
 * Scroll jank levels as plain int constants from 1 to 6.
 */
public final class ScrollJankLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;
  public static final int FIVE = 5;
  public static final int SIX = 6;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE, SIX };

  /**
   * @param scrollJankLevel a scroll jank level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int scrollJankLevel) {
    // Only zero is rejected. Any other value is returned minus one without a range check.
    if (scrollJankLevel == 0) {
      throw new NullPointerException();
    }
    // SIX gives index 5.
    return scrollJankLevel - 1;
  }
}
