package com.google.android.apps.gmm.util.metrics;

/**
 * Network latency levels: only 1 and 2.
 */
public final class NetworkLatencyLevel {

  public static final int ONE = 1;
  public static final int TWO = 2;

  private static final int[] VALUES = { ONE, TWO };

  /**
   * @param networkLatencyLevel a network latency level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int networkLatencyLevel) {
    // Only zero is rejected. Other values pass through unchecked.
    if (networkLatencyLevel == 0) {
      throw new NullPointerException();
    }
    // TWO gives index 1.
    return networkLatencyLevel - 1;
  }
}
