/*
 * Maps a GmmWaypointRoute to its route Leg and uses Leg.DEFAULT_INSTANCE when route is null, so
 * a() never returns null.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.GmmWaypointRoute;
import com.google.maps.entity.Leg;

public final class TextDetailFunction implements ao {
  public static final ao INSTANCE = new TextDetailFunction();

  @Override
  public final Object a(Object obj) {
    Leg leg = ((GmmWaypointRoute) obj).route;
    return leg == null ? Leg.DEFAULT_INSTANCE : leg;
  }

  private TextDetailFunction() {}
}
