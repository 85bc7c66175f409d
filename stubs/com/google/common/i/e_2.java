// Stand-in for the maker's geometry library: a closed interval on the circle (a longitude range in radians, -pi to pi).
package com.google.common.i;

public final class e_2 {
  /** The high end. */
  public double a;
  /** The low end; lo > hi means the interval wraps across +-pi. */
  public double b;

  /** The empty interval. */
  public e_2() {
    this.b = Math.PI;
    this.a = -Math.PI;
  }

  public e_2(e_2 interval) {
    this.b = interval.b;
    this.a = interval.a;
  }

  public e_2(double lo, double hi, boolean checked) {
    a(lo, hi, checked);
  }

  static e_2 full() {
    e_2 full = new e_2();
    full.b = -Math.PI;
    full.a = Math.PI;
    return full;
  }

  /** Sets both ends; unless checked, -pi is moved to pi as the free interval's rules ask. */
  public void a(double lo, double hi, boolean checked) {
    if (!checked) {
      if (lo == -Math.PI && hi != Math.PI) {
        lo = Math.PI;
      }
      if (hi == -Math.PI && lo != Math.PI) {
        hi = Math.PI;
      }
    }
    this.b = lo;
    this.a = hi;
  }

  boolean isEmpty() {
    return b - a == 2 * Math.PI;
  }

  boolean isFull() {
    return a - b == 2 * Math.PI;
  }

  boolean isInverted() {
    return b > a;
  }

  /** The length; -1 when empty. */
  public double a() {
    double length = a - b;
    if (length >= 0) {
      return length;
    }
    length += 2 * Math.PI;
    return length > 0 ? length : -1;
  }

  /** Whether the angle lies in the interval. */
  public boolean a(double p) {
    if (p == -Math.PI) {
      p = Math.PI;
    }
    return fastContains(p);
  }

  boolean fastContains(double p) {
    if (isInverted()) {
      return (p >= b || p <= a) && !isEmpty();
    }
    return p >= b && p <= a;
  }

  boolean contains(e_2 y) {
    if (isInverted()) {
      if (y.isInverted()) {
        return y.b >= b && y.a <= a;
      }
      return (y.b >= b || y.a <= a) && !isEmpty();
    }
    if (y.isInverted()) {
      return isFull() || y.isEmpty();
    }
    return y.b >= b && y.a <= a;
  }

  /** Widens this interval to the smallest one that holds both. */
  public void a(e_2 y) {
    if (y.isEmpty()) {
      return;
    }
    if (fastContains(y.b)) {
      if (fastContains(y.a)) {
        if (!contains(y)) {
          a(-Math.PI, Math.PI, true);
        }
      } else {
        a(b, y.a, true);
      }
    } else if (fastContains(y.a)) {
      a(y.b, a, true);
    } else if (isEmpty() || y.fastContains(b)) {
      a(y.b, y.a, true);
    } else {
      double dlo = positiveDistance(y.a, b);
      double dhi = positiveDistance(a, y.b);
      if (dlo < dhi) {
        a(y.b, a, true);
      } else {
        a(b, y.a, true);
      }
    }
  }

  static double positiveDistance(double a, double b) {
    double d = b - a;
    if (d >= 0) {
      return d;
    }
    return (b + Math.PI) - (a - Math.PI);
  }

  /** The shortest interval that holds both angles. */
  static e_2 fromPointPair(double p1, double p2) {
    if (p1 == -Math.PI) {
      p1 = Math.PI;
    }
    if (p2 == -Math.PI) {
      p2 = Math.PI;
    }
    if (positiveDistance(p1, p2) <= Math.PI) {
      return new e_2(p1, p2, true);
    }
    return new e_2(p2, p1, true);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof e_2 && ((e_2) object).b == b && ((e_2) object).a == a;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(b) * 31 + Double.hashCode(a);
  }

  @Override
  public String toString() {
    return "[" + b + ", " + a + "]";
  }
}
