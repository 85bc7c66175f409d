/*
 * Defines two one-bit flag constants and a test that is true only for exactly FLAG_SECOND, and
 * throws on zero.
 */
package com.google.android.apps.gmm.directions.station.layout;

public final class StationStateFlags {
  public static final int FLAG_FIRST = 1 << 0;
  public static final int FLAG_SECOND = 1 << 1;

  // 0 stands for an unset flag.
  static boolean isSecondFlag(int flag) {
    if (flag == 0) {
      throw new NullPointerException();
    }
    // Equality rather than a bit test, so a combined value such as 3 (both bits set) returns
    // false.
    return flag == FLAG_SECOND;
  }
}
