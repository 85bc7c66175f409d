/*
 * Immutable holder pairing route details with a display mode and an enabled flag. The constructor
 * checks routeList first, then displayMode, and throws a NullPointerException naming whichever
 * argument is null; enabled takes either value.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;

public final class RouteListState {

  public final RouteDetails routeList;
  public final RouteDisplayMode displayMode;
  public final boolean enabled;

  public RouteListState(
      RouteDetails routeList,
      RouteDisplayMode displayMode,
      boolean enabled) {
    if (routeList == null) {
      throw new NullPointerException(String.valueOf("routeList"));
    }
    this.routeList = routeList;
    if (displayMode == null) {
      throw new NullPointerException(String.valueOf("displayMode"));
    }
    this.displayMode = displayMode;
    this.enabled = enabled;
  }
}
