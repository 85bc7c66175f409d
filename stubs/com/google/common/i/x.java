// Stand-in for the maker's geometry library: a point in space, on the unit sphere when it stands for a place.
package com.google.common.i;

public final class x implements Comparable<x> {
  public final double a;
  public final double b;
  public final double c;

  public x(double x, double y, double z) {
    this.a = x;
    this.b = y;
    this.c = z;
  }

  /** The point scaled to unit length; the origin stays as it is. */
  public static x a(x p) {
    double norm = Math.sqrt(p.a * p.a + p.b * p.b + p.c * p.c);
    if (norm != 0) {
      norm = 1.0 / norm;
    }
    return new x(p.a * norm, p.b * norm, p.c * norm);
  }

  /** The squared distance to another point. */
  public double b(x other) {
    double dx = a - other.a;
    double dy = b - other.b;
    double dz = c - other.c;
    return dx * dx + dy * dy + dz * dz;
  }

  double dot(x other) {
    return a * other.a + b * other.b + c * other.c;
  }

  @Override
  public int compareTo(x other) {
    int result = Double.compare(a, other.a);
    if (result == 0) {
      result = Double.compare(b, other.b);
    }
    return result != 0 ? result : Double.compare(c, other.c);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof x && ((x) object).a == a && ((x) object).b == b && ((x) object).c == c;
  }

  @Override
  public int hashCode() {
    return (Double.hashCode(a) * 31 + Double.hashCode(b)) * 31 + Double.hashCode(c);
  }

  @Override
  public String toString() {
    return "(" + a + ", " + b + ", " + c + ")";
  }
}
