package com.google.android.apps.gmm.car.binding;

/**
 * Types of dimension modes.
 */
public final class DimensionUnit {
  /**
   * FlexDimension compares against FIRST to choose which screen measure to read. Any other
   * non-zero value takes the other branch.
   */
  public static final int FIRST = 1;
  public static final int SECOND = 2;

  private static final int[] VALUES = new int[]{FIRST, SECOND};

  /**
   * Throws a NullPointerException if the input is 0 (reserved for 'unset'), otherwise returns it
   * unmodified.
   */
  public static int checkNotZero(int value) {
    if (value != 0) {
      return value;
    }
    throw new NullPointerException();
  }
}
