/*
 * Stateless singleton test that accepts a Leg only when its type maps to LegType.TRANSIT;
 * LineRenderableSet passes it in.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.LegType;

final class LineRenderablePredicate implements com.google.common.a.bi {
  public static final com.google.common.a.bi INSTANCE = new LineRenderablePredicate();

  private LineRenderablePredicate() {
  }

  @Override
  public final boolean a(Object o) {
    // The cast throws ClassCastException for a non-Leg argument; null passes the cast and is
    // rejected below.
    Leg leg = (Leg) o;
    if (leg != null) {
      int type = LegType.forNumber(leg.type);
      // An unrecognized number falls back to the default type.
      if ((type == 0 ? LegType.UNKNOWN_TYPE : type) == LegType.TRANSIT) {
        return true;
      }
    }
    return false;
  }
}
