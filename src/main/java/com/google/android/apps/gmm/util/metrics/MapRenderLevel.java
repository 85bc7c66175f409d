package com.google.android.apps.gmm.util.metrics;

/**
 * Map render levels as int constants from 1 to 4.
 */
public final class MapRenderLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  private static final int FOUR = 4;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR };

  /**
   * @param mapRenderLevel a map render level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int mapRenderLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (mapRenderLevel == 0) {
      throw new NullPointerException();
    }
    // FOUR gives index 3.
    return mapRenderLevel - 1;
  }
}
