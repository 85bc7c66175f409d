// Stand-in for the maker's utility library: helpers for longs read as unsigned.
package com.google.common.q;

public final class m {
  private m() {}

  /** The unsigned decimal text of the value. */
  public static String a(long value) {
    return Long.toUnsignedString(value);
  }

  /** The unsigned text of the value in the radix. */
  public static String a(long value, int radix) {
    return Long.toUnsignedString(value, radix);
  }

  /** The unsigned value of the text in the radix; bad text throws NumberFormatException. */
  public static long a(String string, int radix) {
    return Long.parseUnsignedLong(string, radix);
  }
}
