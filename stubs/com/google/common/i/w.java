// Stand-in for the maker's geometry library: what latitude-longitude rectangles and their builder share.
package com.google.common.i;

public abstract class w {
  /** The latitudes. */
  public final a_2 a;
  /** The longitudes. */
  public final e_2 b;

  w(a_2 lat, e_2 lng) {
    this.a = lat;
    this.b = lng;
  }

  boolean isEmpty() {
    return a.b > a.a;
  }

  /** The corner k, counterclockwise from the low-low corner (k = 0 to 3). */
  public t a(int k) {
    int i = (k >> 1) & 1;
    int j = i ^ (k & 1);
    return new t(i == 0 ? a.b : a.a, j == 0 ? b.b : b.a);
  }

  /** The area on the unit sphere. */
  public double d() {
    if (isEmpty()) {
      return 0;
    }
    return b.a() * Math.abs(Math.sin(a.a) - Math.sin(a.b));
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof w && a.equals(((w) object).a) && b.equals(((w) object).b);
  }

  @Override
  public int hashCode() {
    return a.hashCode() * 31 + b.hashCode();
  }

  @Override
  public String toString() {
    return "[Lo=" + a(0) + ", Hi=" + a(2) + "]";
  }
}
