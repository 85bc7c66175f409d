// Stand-in for the maker's geometry library: a rectangle of latitudes and longitudes.
package com.google.common.i;

public final class u extends w {
  public u(a_2 lat, e_2 lng) {
    super(lat, lng);
  }

  /** The rectangle with the given low and high corners. */
  public u(t lo, t hi) {
    super(new a_2(lo.a, hi.a), new e_2(lo.b, hi.b, false));
  }

  /** The smallest rectangle that holds both points. */
  public static u a(t p1, t p2) {
    a_2 lat = new a_2(Math.min(p1.a, p2.a), Math.max(p1.a, p2.a));
    return new u(lat, e_2.fromPointPair(p1.b, p2.b));
  }
}
