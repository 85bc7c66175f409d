package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class StatusCodes {
  public static final int firstValue = 1;
  public static final int secondValue = 2;

  static {
    // All values in order.
    int[] values = {1, 2};
  }

  /** To make the IDs zero based. */
  public static int toZeroBased(int id) {
    // Zero stands for a null value.
    if (id == 0) {
      // An id of 0 throws here rather than returning -1.
      throw new NullPointerException();
    }
    // This shifts down by one, so 1 gives 0 and 2 gives 1. Other values are not range-checked.
    return id - 1;
  }
}
