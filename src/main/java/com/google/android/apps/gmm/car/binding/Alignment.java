package com.google.android.apps.gmm.car.binding;

/**
 * Values start at 1, so 0 is free to mean unset.
 */
public final class Alignment {
  public static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;
  public static final int FOURTH = 4;

  private static final int[] VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH};

  /**
   * Throws a NullPointerException if the input is 0 (reserved for 'unset'), otherwise returns it
   * unmodified.
   */
  public static int checkNotZero(int value) {
    // Returns any non-zero value as given, including values outside the constants above.
    if (value != 0) {
      return value;
    }
    throw new NullPointerException();
  }
}
