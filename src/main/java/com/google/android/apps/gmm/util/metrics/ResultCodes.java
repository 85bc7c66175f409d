package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class ResultCodes {
  public static final int firstCode = 1;
  public static final int secondCode = 2;
  public static final int thirdCode = 3;
  public static final int fourthCode = 4;
  public static final int fifthCode = 5;
  public static final int sixthCode = 6;

  static {
    // All values in order.
    int[] values = {1, 2, 3, 4, 5, 6};
  }

  /** To make the IDs zero based. */
  public static int toZeroBased(int id) {
    // Zero stands for a null value.
    if (id == 0) {
      // Zero is rejected with NullPointerException, so no input maps to -1.
      throw new NullPointerException();
    }
    // 1 maps to 0 and 6 maps to 5. Values above 6 are not rejected.
    return id - 1;
  }
}
