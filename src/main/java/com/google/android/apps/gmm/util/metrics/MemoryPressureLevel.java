package com.google.android.apps.gmm.util.metrics;

/**
 * Memory pressure levels as int constants from 1 to 4.
 */
public final class MemoryPressureLevel {

  private static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR };

  /**
   * @param memoryPressureLevel a memory pressure level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int memoryPressureLevel) {
    // Only zero is rejected. Other values pass through without a range check.
    if (memoryPressureLevel == 0) {
      throw new NullPointerException();
    }
    // FOUR gives index 3.
    return memoryPressureLevel - 1;
  }
}
