// Stand-in for the maker's utility library: long helpers (the short name of com.google.common.primitives.Longs).
package com.google.common.q;

public final class i_2 {
  private i_2() {}

  /** The eight bytes of the value, most significant first. */
  public static byte[] a(long value) {
    byte[] result = new byte[8];
    for (int i = 7; i >= 0; i--) {
      result[i] = (byte) (value & 0xffL);
      value >>= 8;
    }
    return result;
  }
}
