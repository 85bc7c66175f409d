package com.google.android.apps.gmm.util.metrics;

/**
 * Int-backed enum values, numbered from 1.
 */
public final class ErrorCodes {
  /**
   * The first two codes are private, yet toZeroBased still maps 1 and 2 to 0 and 1.
   */
  private static final int firstCode = 1;

  private static final int secondCode = 2;

  public static final int thirdCode = 3;
  public static final int fourthCode = 4;
  public static final int fifthCode = 5;
  public static final int sixthCode = 6;
  public static final int seventhCode = 7;
  public static final int eighthCode = 8;
  public static final int ninthCode = 9;

  public static final int tenthCode = 10;

  public static final int GMM_ACTIVITY = firstCode;
  public static final int PHOTO_TAKEN_NOTIFICATION_SERVICE = thirdCode;
  public static final int PLACE_SHEET_PERSONAL_CONTEXT_BLOCK = seventhCode;

  static {
    // All values in order.
    int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
  }

  /** To make the IDs zero based. */
  public static int toZeroBased(int id) {
    // Zero stands for a null value.
    if (id == 0) {
      // Zero is the null marker and throws NullPointerException.
      throw new NullPointerException();
    }
    // This maps 1 through 10 to 0 through 9. Values outside that range come back minus one without
    // a check.
    return id - 1;
  }
}
