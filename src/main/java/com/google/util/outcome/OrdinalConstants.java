package com.google.util.outcome;

final class OrdinalConstants {
  public static final int ONE = 1;
  public static final int TWO = 2;

  static {
    // value table, not used further
    int[] values = {1, 2};
  }
}
