/*
 * Primary action of the generic shortcut nudge. It reloads directions with the travel mode,
 * destination, waypoints and route data it captured at construction, then runs the nudge's dismiss
 * callback.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.RouteRequest4;
import com.google.maps.entity.travel.TravelMode;

import java.util.List;

final class NudgeClickRunnable implements Runnable {

  NudgeClickRunnable(CreateDirectionsNudge createDirectionsNudge, TravelMode travelMode, Waypoint
      destination, List waypoints, RouteRequest4 routeInfo) {
    this.nudge = createDirectionsNudge;
    this.travelMode = travelMode;
    this.destination = destination;
    this.waypoints = waypoints;
    this.routeInfo = routeInfo;
  }

  private final CreateDirectionsNudge nudge;
  private final TravelMode travelMode;
  private final Waypoint destination;
  private final List waypoints;
  private final RouteRequest4 routeInfo;

  @Override
  public final void run() {
    // The directions controller and the dismiss callback are read from the nudge at run time. The
    // route values are the copies taken when the runnable was built.
    this.nudge.directionsController.load(this.travelMode, this.destination , this.waypoints, this.routeInfo, null, false);
    Runnable dismissCallback = this.nudge.dismissCallback;
    // A missing callback is only logged, and the directions load above has already started by
    // then.
    if (dismissCallback == null) {
      Logger.logMessage("createNudgeBarClickRunnable() - dismissCallback was null.");
    } else {
      dismissCallback.run();
    }
  }
}
