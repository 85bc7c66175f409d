/*
 * Maps raw numbers to size constants: fromNumber turns 0, 1 and 2 into 1, 2 and 3 and returns 0
 * for anything else, so fromNumber(7) gives 0.
 */
package com.google.maps.fuel;

public final class SizeCategory {
  private static final int fuel_size_ONE;
  private static final int fuel_size_TWO;
  private static final int fuel_size_THREE;
  private static final int[] fuel_size_VALUES;
  static {
    int a = 1;
    fuel_size_ONE = a;
    int b = 2;
    fuel_size_TWO = b;
    int c = 3;
    fuel_size_THREE = c;
    fuel_size_VALUES = new int[] { fuel_size_TWO, fuel_size_THREE, fuel_size_ONE };
  }

  public static int fromNumber(int a) {
    int b;
    switch (a) {
      case 0: b = fuel_size_ONE; break;
      case 1: b = fuel_size_TWO; break;
      case 2: b = fuel_size_THREE; break;
      default:
        // 0 signals an unknown input, since none of the three constants has that value.
        b = 0;
    }
    return b;
  }

}
