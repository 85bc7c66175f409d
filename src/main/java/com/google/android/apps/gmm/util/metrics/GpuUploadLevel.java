package com.google.android.apps.gmm.util.metrics;

/**
 * GPU upload levels as plain int constants from 1 to 6.
 */
public final class GpuUploadLevel {

  private static final int ONE = 1;
  public static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FOUR = 4;
  public static final int FIVE = 5;
  public static final int SIX = 6;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR, FIVE, SIX };

  /**
   * @param gpuUploadLevel a GPU upload level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int gpuUploadLevel) {
    // Only zero is rejected. Any other value is returned minus one without a range check.
    if (gpuUploadLevel == 0) {
      throw new NullPointerException();
    }
    // SIX gives index 5.
    return gpuUploadLevel - 1;
  }
}
