// Stand-in for the maker's utility library: a 64-bit value read as unsigned.
package com.google.common.q;

import java.math.BigInteger;

public final class l extends Number implements Comparable<l> {
  private final long value;

  public l(long value) {
    this.value = value;
  }

  /** The unsigned value of the string in the radix; out of range throws NumberFormatException. */
  public static l a(String string, int radix) {
    return new l(Long.parseUnsignedLong(string, radix));
  }

  /** The unsigned value of the decimal string. */
  public static l a(String string) {
    return a(string, 10);
  }

  @Override public int intValue() { return (int) value; }
  @Override public long longValue() { return value; }

  @Override
  public float floatValue() {
    return bigIntegerValue().floatValue();
  }

  @Override
  public double doubleValue() {
    return bigIntegerValue().doubleValue();
  }

  private BigInteger bigIntegerValue() {
    BigInteger big = BigInteger.valueOf(value & Long.MAX_VALUE);
    return value < 0 ? big.setBit(Long.SIZE - 1) : big;
  }

  @Override
  public int compareTo(l o) {
    return Long.compareUnsigned(value, o.value);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof l && ((l) obj).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toUnsignedString(value);
  }
}
