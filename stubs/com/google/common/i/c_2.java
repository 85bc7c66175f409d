// Stand-in for the maker's geometry library: an angle, kept in radians.
package com.google.common.i;

public final class c_2 implements Comparable<c_2> {
  /** The angle in radians. */
  public final double b;

  public c_2(double radians) {
    this.b = radians;
  }

  @Override
  public int compareTo(c_2 other) {
    return Double.compare(b, other.b);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof c_2 && ((c_2) object).b == b;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(b);
  }

  @Override
  public String toString() {
    return Math.toDegrees(b) + "d";
  }
}
