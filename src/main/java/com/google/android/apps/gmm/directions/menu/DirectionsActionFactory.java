/*
 * Gives each directions card its click action: a SelectRouteRunnable bound to the controller, the
 * card mode and the step.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.maps.routing2.ManeuverType;

final class DirectionsActionFactory implements ClickActionFactory {

  private final DirectionsController owner;

  @Override
  public final Runnable createAction(RouteStep routeStep, int i) {
    DirectionsController controller = owner;
    // Cards in MODE_FIRST and destination steps get null instead of an action.
    return i == CardMode.MODE_FIRST || routeStep.maneuverType == ManeuverType.DESTINATION ? null
            : new SelectRouteRunnable(controller, i, routeStep);
  }

  DirectionsActionFactory(DirectionsController controller) {
    this.owner = controller;
  }
}
