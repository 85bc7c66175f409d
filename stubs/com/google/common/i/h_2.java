// Stand-in for the maker's geometry library: a disc on the sphere, a center and a chord-angle radius.
package com.google.common.i;

public final class h_2 {
  private final x center;
  private final d_2 radius;

  public h_2(x center, d_2 radius) {
    this.center = center;
    this.radius = radius;
  }

  /** The smallest latitude-longitude rectangle that holds the disc. */
  public u a() {
    if (radius.c < 0) {
      return new u(new a_2(1, 0), new e_2());
    }
    double capAngle = radius.a().b;
    t centerLatLng = new t(center);
    a_2 lat = new a_2(centerLatLng.a - capAngle, centerLatLng.a + capAngle);
    e_2 lng = e_2.full();
    boolean allLongitudes = false;
    if (lat.b <= -Math.PI / 2) {
      lat.b = -Math.PI / 2;
      allLongitudes = true;
    }
    if (lat.a >= Math.PI / 2) {
      lat.a = Math.PI / 2;
      allLongitudes = true;
    }
    if (!allLongitudes) {
      double sinA = Math.sin(capAngle);
      double sinC = Math.cos(centerLatLng.a);
      if (sinA <= sinC) {
        double angleA = Math.asin(sinA / sinC);
        lng.a(Math.IEEEremainder(centerLatLng.b - angleA, 2 * Math.PI),
            Math.IEEEremainder(centerLatLng.b + angleA, 2 * Math.PI), true);
      }
    }
    return new u(lat, lng);
  }
}
