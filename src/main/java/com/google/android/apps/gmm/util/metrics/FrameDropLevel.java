package com.google.android.apps.gmm.util.metrics;

/**
 * Frame drop levels as plain int constants from 1 to 7.
 */
public final class FrameDropLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  private static final int FOUR = 4;
  private static final int FIVE = 5;
  private static final int SIX = 6;
  public static final int SEVEN = 7;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN };

  /**
   * @param frameDropLevel a frame drop level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int frameDropLevel) {
    // Only zero is rejected. Other values, even ones outside 1 to 7, pass through unchecked.
    if (frameDropLevel == 0) {
      throw new NullPointerException();
    }
    // SEVEN gives index 6.
    return frameDropLevel - 1;
  }
}
