// Stand-in for Guava's com.google.common.math.DoubleMath (the maker's utility library, full name).
package com.google.common.math;

import java.math.RoundingMode;

public final class DoubleMath {
  private DoubleMath() {}

  public static boolean isMathematicalInteger(double x) {
    return !Double.isNaN(x) && !Double.isInfinite(x) && x == Math.rint(x);
  }

  public static int roundToInt(double x, RoundingMode mode) {
    double z = roundIntermediate(x, mode);
    if (!(z > Integer.MIN_VALUE - 1.0 && z < Integer.MAX_VALUE + 1.0)) {
      throw new ArithmeticException("rounded value is out of range for input " + x + " and rounding mode " + mode);
    }
    return (int) z;
  }

  private static double roundIntermediate(double x, RoundingMode mode) {
    if (Double.isNaN(x) || Double.isInfinite(x)) {
      throw new ArithmeticException("input is infinite or NaN");
    }
    switch (mode) {
      case UNNECESSARY:
        if (!isMathematicalInteger(x)) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        return x;
      case FLOOR:
        return Math.floor(x);
      case CEILING:
        return Math.ceil(x);
      case DOWN:
        return x >= 0 ? Math.floor(x) : Math.ceil(x);
      case UP:
        return x >= 0 ? Math.ceil(x) : Math.floor(x);
      case HALF_EVEN:
        return Math.rint(x);
      case HALF_UP: {
        double z = Math.rint(x);
        return Math.abs(x - z) == 0.5 ? x + Math.copySign(0.5, x) : z;
      }
      case HALF_DOWN: {
        double z = Math.rint(x);
        return Math.abs(x - z) == 0.5 ? x : z;
      }
      default:
        throw new AssertionError();
    }
  }
}
