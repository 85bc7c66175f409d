// Stand-in for the maker's geometry library: a point or vector in the plane.
package com.google.common.i;

public final class b_2 {
  /** The x coordinate. */
  public final double a;
  /** The y coordinate. */
  public final double b;

  public b_2(double x, double y) {
    this.a = x;
    this.b = y;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof b_2 && ((b_2) object).a == a && ((b_2) object).b == b;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(a) * 31 + Double.hashCode(b);
  }

  @Override
  public String toString() {
    return "(" + a + ", " + b + ")";
  }
}
