// Stand-in for the date library's FieldUtils under its short name: a(value) is the long as an int, refusing one
// out of range.
package org.b.a.d;

public final class h_2 {
  private h_2() {}

  public static int a(long value) {
    if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
      throw new ArithmeticException("Value cannot fit in an int: " + value);
    }
    return (int) value;
  }
}
