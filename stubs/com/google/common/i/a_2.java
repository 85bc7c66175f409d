// Stand-in for the maker's geometry library: a closed interval of reals (a latitude range in radians); empty when lo > hi.
package com.google.common.i;

public final class a_2 {
  /** The high end. */
  public double a;
  /** The low end. */
  public double b;

  public a_2(double lo, double hi) {
    this.b = lo;
    this.a = hi;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof a_2)) {
      return false;
    }
    a_2 other = (a_2) object;
    boolean empty = b > a;
    return empty ? other.b > other.a : b == other.b && a == other.a;
  }

  @Override
  public int hashCode() {
    return b > a ? 17 : Double.hashCode(b) * 31 + Double.hashCode(a);
  }

  @Override
  public String toString() {
    return "[" + b + ", " + a + "]";
  }
}
