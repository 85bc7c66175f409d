package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class ModeCodes {
  public static final int firstMode = 1;
  public static final int secondMode = 2;

  static {
    // All values in order.
    int[] values = {1, 2};
  }

  /** To make the IDs zero based. */
  public static int toZeroBased(int id) {
    // Zero stands for a null value.
    if (id == 0) {
      // Zero means null here, so it throws instead of mapping to -1.
      throw new NullPointerException();
    }
    // 1 gives 0 and 2 gives 1.
    return id - 1;
  }
}
