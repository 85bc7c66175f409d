package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class StoreCodes {
  /**
   * This is private, so outside code cannot name the value 1, yet toZeroBased still accepts 1 and
   * returns 0.
   */
  private static final int firstCode = 1;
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
      throw new NullPointerException();
    }
    // For example, 7 gives 6.
    return id - 1;
  }
}
