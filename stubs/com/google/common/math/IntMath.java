// Stand-in for Guava's com.google.common.math.IntMath (the maker's utility library, full name).
package com.google.common.math;

public final class IntMath {
  private IntMath() {}

  public static int mod(int x, int m) {
    if (m <= 0) {
      throw new ArithmeticException("Modulus " + m + " must be > 0");
    }
    int result = x % m;
    return result >= 0 ? result : result + m;
  }
}
