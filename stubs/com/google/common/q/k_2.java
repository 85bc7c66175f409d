// Stand-in for the maker's utility library: a 32-bit value read as unsigned.
package com.google.common.q;

public final class k_2 extends Number implements Comparable<k_2> {
  /** Zero. */
  public static final k_2 a = new k_2(0);

  private final int value;

  public k_2(int value) {
    this.value = value;
  }

  /** The unsigned value of the hexadecimal digits (callers strip the "0x"); out of range throws NumberFormatException. */
  public static k_2 a(String string) {
    return new k_2(Integer.parseUnsignedInt(string, 16));
  }

  @Override public int intValue() { return value; }
  @Override public long longValue() { return Integer.toUnsignedLong(value); }
  @Override public float floatValue() { return longValue(); }
  @Override public double doubleValue() { return longValue(); }

  @Override
  public int compareTo(k_2 o) {
    return Integer.compareUnsigned(value, o.value);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof k_2 && ((k_2) obj).value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return Integer.toUnsignedString(value);
  }
}
