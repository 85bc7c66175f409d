package com.google.android.apps.gmm.util.metrics;

/**
 * The levels are not consecutive: 1, 2, 3, 5, 9 and 17.
 */
public final class ViewportSizeLevel {

  private static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FIVE = 5;
  public static final int NINE = 9;
  public static final int SEVENTEEN = 17;

  private static final int[] VALUES = { ONE, TWO, THREE, FIVE, NINE, SEVENTEEN };

  /**
   * @param viewportSizeLevel a viewport size level constant.
   * @return the provided level minus one.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int viewportSizeLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (viewportSizeLevel == 0) {
      throw new NullPointerException();
    }
    // This subtracts one instead of looking up VALUES, so NINE gives 8 and SEVENTEEN gives 16.
    return viewportSizeLevel - 1;
  }
}
