/*
 * Holds a trip and its time until the route update prompt applies them, then passes both to the
 * controller's updateRoute, which rebuilds the cards and redraws the map.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.directions.menu.RouteUpdateAction;
import com.google.android.apps.gmm.map.routing.trip.Trip;

final class PendingRouteUpdate implements RouteUpdateAction {

  private final CommuteImmersiveController controller;
  private final Trip trip;
  private final Long timestamp;

  PendingRouteUpdate(CommuteImmersiveController controller, Trip trip, Long timestamp) {
    this.controller = controller;
    this.trip = trip;
    this.timestamp = timestamp;
  }

  @Override
  public void apply() {
    controller.updateRoute(trip, timestamp);
  }
}
