/*
 * Defines one-based integer kind constants 1 through 17, and converts a one-based kind to a
 * zero-based index.
 */
package com.google.android.apps.gmm.mylocation.marker;

public final class IndicatorKind {
  private static final int kindNine = 9;
  private static final int kindTen = 10;
  private static final int kindTwelve = 12;
  private static final int kindSixteen = 16;

  /**
   * Subtracts one, so kindThree (3) gives index 2 and -1 gives -2. Zero has no index and throws
   * NullPointerException through throw null. Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
   */
  public static int toIndex(int i) {
    if (i != 0) {
      return i - 1;
    } else {
      throw null;
    }
  }

  static {
    int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
  }

  public static final int kindOne = 1;
  public static final int kindTwo = 2;
  public static final int kindThree = 3;
  public static final int kindFour = 4;
  public static final int kindFive = 5;
  public static final int kindSix = 6;
  public static final int kindSeven = 7;
  public static final int kindEight = 8;
  public static final int kindEleven = 11;
  private static final int kindThirteen = 13;
  public static final int kindFourteen = 14;
  public static final int kindFifteen = 15;
  private static final int kindSeventeen = 17;

}
