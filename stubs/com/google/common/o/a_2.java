// Stand-in for the maker's utility library: double arithmetic (the short name of com.google.common.math.DoubleMath).
package com.google.common.o;

import com.google.common.math.DoubleMath;
import java.math.RoundingMode;

public final class a_2 {
  private a_2() {}

  /** Whether x is a finite whole number. */
  public static boolean a(double x) {
    return DoubleMath.isMathematicalInteger(x);
  }

  /** x rounded to an int by the mode; out of range or not finite throws. */
  public static int a(double x, RoundingMode mode) {
    return DoubleMath.roundToInt(x, mode);
  }
}
