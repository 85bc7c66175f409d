package com.google.android.apps.gmm.util.metrics;

/**
 * Tile load levels as int constants from 1 to 4.
 */
public final class TileLoadLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR };

  /**
   * @param tileLoadLevel a tile load level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int tileLoadLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (tileLoadLevel == 0) {
      throw new NullPointerException();
    }
    // FOUR gives index 3.
    return tileLoadLevel - 1;
  }
}
