package com.google.android.apps.gmm.util.metrics;

public final class LabelRenderLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;
  /**
   * The deprecated THREE to SIX keep their numbers and stay in VALUES, so the later constants do
   * not shift.
   */
  @Deprecated
  private static final int THREE = 3;
  @Deprecated
  private static final int FOUR = 4;
  @Deprecated
  private static final int FIVE = 5;
  @Deprecated
  private static final int SIX = 6;
  public static final int SEVEN = 7;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN };

  /**
   * @param labelRenderLevel a label render level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int labelRenderLevel) {
    // Only zero is rejected. Deprecated levels are still accepted.
    if (labelRenderLevel == 0) {
      throw new NullPointerException();
    }
    // SEVEN still gives index 6.
    return labelRenderLevel - 1;
  }
}
