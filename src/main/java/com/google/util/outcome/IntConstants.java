package com.google.util.outcome;

/**
 * Holder for two public {@code int} constants.
 */
public final class IntConstants {
  public static final int ONE = 1;
  public static final int TWO = ONE + 1;

  static {
    // value table, not used further
    int[] values = {1, 2};
  }
}
