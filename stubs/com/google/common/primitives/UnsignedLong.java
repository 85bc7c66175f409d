// Stand-in for Guava's com.google.common.primitives.UnsignedLong (the maker's utility library, full name).
package com.google.common.primitives;

import java.math.BigInteger;

public final class UnsignedLong extends Number implements Comparable<UnsignedLong> {
  private final long value;

  private UnsignedLong(long value) {
    this.value = value;
  }

  public static UnsignedLong fromLongBits(long bits) {
    return new UnsignedLong(bits);
  }

  @Override public int intValue() { return (int) value; }
  @Override public long longValue() { return value; }
  @Override public float floatValue() { return bigIntegerValue().floatValue(); }
  @Override public double doubleValue() { return bigIntegerValue().doubleValue(); }

  /**
   * This is private in this stub, while Guava's UnsignedLong makes bigIntegerValue public; both
   * build the same value.
   */
  private BigInteger bigIntegerValue() {
    BigInteger big = BigInteger.valueOf(value & Long.MAX_VALUE);
    return value < 0 ? big.setBit(Long.SIZE - 1) : big;
  }

  @Override
  public int compareTo(UnsignedLong o) {
    return Long.compareUnsigned(value, o.value);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof UnsignedLong && ((UnsignedLong) obj).value == value;
  }

  @Override
  public String toString() {
    return Long.toUnsignedString(value);
  }
}
