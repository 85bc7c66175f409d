package com.google.android.apps.gmm.util.metrics;

/**
 * Rotate jank levels as int constants from 1 to 3.
 */
public final class RotateJankLevel {

  private static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;

  private static final int[] VALUES = { ONE, TWO, THREE };
  
  /**
   * @param rotateJankLevel a rotate jank level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int rotateJankLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (rotateJankLevel == 0) {
      throw new NullPointerException();
    }
    // THREE gives index 2.
    return rotateJankLevel - 1;
  }
}
