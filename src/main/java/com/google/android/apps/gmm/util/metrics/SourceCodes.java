package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class SourceCodes {
  public static final int firstCode = 1;
  public static final int secondCode = 2;
  public static final int thirdCode = 3;
  public static final int fourthCode = 4;
  public static final int fifthCode = 5;
  public static final int sixthCode = 6;
  public static final int seventhCode = 7;

  static {
    // All values in order.
    int[] values = {1, 2, 3, 4, 5, 6, 7};
  }

  /** To make the IDs zero based. */
  public static int toZeroBased(int id) {
    // Zero stands for a null value.
    if (id == 0) {
      // Only 0 is rejected. Other values, including negatives, go straight to the subtraction.
      throw new NullPointerException();
    }
    // This maps 1 through 7 to 0 through 6; for example, 7 gives 6.
    return id - 1;
  }
}
