// Stand-in for the maker's geometry library: an angle kept as the squared length of its chord on the unit sphere.
package com.google.common.i;

public final class d_2 implements Comparable<d_2> {
  /** The squared chord length, from 0 (a point) to 4 (a half circle); negative when empty. */
  public final double c;

  d_2(double length2) {
    this.c = Math.min(4.0, length2);
  }

  /** The chord angle of the given angle; negative angles give the empty chord angle. */
  public static d_2 a(c_2 angle) {
    if (angle.b < 0) {
      return new d_2(-1);
    }
    if (Double.isInfinite(angle.b)) {
      return new d_2(Double.POSITIVE_INFINITY);
    }
    double length = 2 * Math.sin(0.5 * Math.min(Math.PI, angle.b));
    return new d_2(length * length);
  }

  /** The angle back in radians. */
  public c_2 a() {
    if (c < 0) {
      return new c_2(-1);
    }
    return new c_2(2 * Math.asin(0.5 * Math.sqrt(c)));
  }

  @Override
  public int compareTo(d_2 other) {
    return Double.compare(c, other.c);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof d_2 && ((d_2) object).c == c;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(c);
  }
}
