/*
 * Reduces a viewport to one number from its northeast and southwest corners, which
 * ProximityEvaluator adds and compares. A missing corner is replaced by
 * LatLngPoint.DEFAULT_INSTANCE instead of failing, while a null viewport throws
 * NullPointerException.
 */
package com.google.maps.eval;

import com.google.common.i.t;
import com.google.common.i.u;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

final class GeoDistance {

  /** Measures the rectangle spanned by the viewport's two corners. */
  public static double distanceOf(ViewBounds viewport) {
    LatLngPoint northeast =
        viewport.northeast == null ? LatLngPoint.DEFAULT_INSTANCE : viewport.northeast;
    t ne = t.a(northeast.latitude, northeast.longitude);

    LatLngPoint southwest =
        viewport.southwest == null ? LatLngPoint.DEFAULT_INSTANCE : viewport.southwest;
    t sw = t.a(southwest.latitude, southwest.longitude);

    return u
        .a(ne, sw)
        .d();
  }
}
