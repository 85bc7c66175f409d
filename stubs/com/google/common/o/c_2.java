// Stand-in for the maker's utility library: int arithmetic (the short name of com.google.common.math.IntMath).
package com.google.common.o;

import java.math.RoundingMode;

public final class c_2 {
  private c_2() {}

  /** The greatest common divisor of two non-negative ints. */
  public static int b(int a, int b) {
    if (a < 0 || b < 0) {
      throw new IllegalArgumentException("a (" + a + ") and b (" + b + ") must be >= 0");
    }
    while (b != 0) {
      int t = a % b;
      a = b;
      b = t;
    }
    return a;
  }

  /** The base-2 logarithm of a positive int, rounded by the mode. */
  public static int b(int x, RoundingMode mode) {
    if (x <= 0) {
      throw new IllegalArgumentException("x (" + x + ") must be > 0");
    }
    int floor = 31 - Integer.numberOfLeadingZeros(x);
    boolean power = (x & (x - 1)) == 0;
    switch (mode) {
      case UNNECESSARY:
        if (!power) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        return floor;
      case DOWN:
      case FLOOR:
        return floor;
      case UP:
      case CEILING:
        return power ? floor : floor + 1;
      default:
        // Half modes: compare x with 2^(floor + 0.5).
        long upperHalf = (long) Math.floor(Math.pow(2, floor + 0.5));
        return x <= upperHalf ? floor : floor + 1;
    }
  }
}
