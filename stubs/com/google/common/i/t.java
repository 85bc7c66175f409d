// Stand-in for the maker's geometry library: a latitude and longitude, kept in radians.
package com.google.common.i;

public final class t {
  /** The latitude in radians. */
  public final double a;
  /** The longitude in radians. */
  public final double b;

  public t(double latRadians, double lngRadians) {
    this.a = latRadians;
    this.b = lngRadians;
  }

  public t(c_2 lat, c_2 lng) {
    this(lat.b, lng.b);
  }

  /** The latitude and longitude of a point in space. */
  public t(x p) {
    this(Math.atan2(p.c, Math.sqrt(p.a * p.a + p.b * p.b)), Math.atan2(p.b, p.a));
  }

  /** The latitude and longitude of the given degrees. */
  public static t a(double latDegrees, double lngDegrees) {
    return new t(Math.toRadians(latDegrees), Math.toRadians(lngDegrees));
  }

  /** The point on the unit sphere. */
  public x a() {
    double cosLat = Math.cos(a);
    return new x(Math.cos(b) * cosLat, Math.sin(b) * cosLat, Math.sin(a));
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof t && ((t) object).a == a && ((t) object).b == b;
  }

  @Override
  public int hashCode() {
    long value = 17;
    value += 37 * value + Double.doubleToLongBits(a);
    value += 37 * value + Double.doubleToLongBits(b);
    return (int) (value ^ (value >>> 32));
  }

  @Override
  public String toString() {
    return "(" + Math.toDegrees(a) + ", " + Math.toDegrees(b) + ")";
  }
}
