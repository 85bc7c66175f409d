/*
 * Maps a GmmWaypointRoute to its waypoints EntityList and gives EntityList.DEFAULT_INSTANCE when
 * waypoints is null; it is public, with one shared INSTANCE.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.GmmWaypointRoute;
import com.google.maps.model.entity.EntityList;

public final class WaypointRouteWaypointsFunction implements ao {
  public static final ao INSTANCE = new WaypointRouteWaypointsFunction();

  @Override
  public final Object a(Object obj) {
    EntityList entityList = ((GmmWaypointRoute) obj).waypoints;
    return entityList == null ? EntityList.DEFAULT_INSTANCE : entityList;
  }

  private WaypointRouteWaypointsFunction() {}
}
