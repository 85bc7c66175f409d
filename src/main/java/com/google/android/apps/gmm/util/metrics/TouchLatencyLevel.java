package com.google.android.apps.gmm.util.metrics;

/**
 * Touch latency levels as int constants from 1 to 3.
 */
public final class TouchLatencyLevel {

  public static final int ONE = 1;
  private static final int TWO = 2;
  public static final int THREE = 3;

  private static final int[] VALUES = { ONE, TWO, THREE };

  /**
   * @param touchLatencyLevel a touch latency level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int touchLatencyLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (touchLatencyLevel == 0) {
      throw new NullPointerException();
    }
    // THREE gives index 2.
    return touchLatencyLevel - 1;
  }
}
