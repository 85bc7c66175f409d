/*
 * Click action for a step card. It opens, closes or switches the controller's issue reporter, and
 * it asks for confirmation first when the open reporter has unsaved edits.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.maps.proto.entity.travel.TravelMode;

final class SelectRouteRunnable implements Runnable {
  private final DirectionsController owner;
  private final int actionType;
  private final RouteStep route;

  @Override
  public final void run() {
    DirectionsController controller = owner;
    int i = actionType;
    RouteStep step = route;
    // MODE_LAST cards report with walking; every other mode uses the controller's travel mode.
    TravelMode travelMode = i == CardMode.MODE_LAST ? TravelMode.WALK : controller.travelMode;
    DirectionsIssueReporter directionIssueReporter = controller.state;
    if (directionIssueReporter == null) {
      controller.updateDirections(step, travelMode);
      return;
    }
    RouteStep routeStep = directionIssueReporter.model.step;
    if (routeStep == null) {
      throw new NullPointerException();
    }
    // Steps are compared by identity: clicking the open step closes its reporter, and clicking
    // another step replaces it.
    if (routeStep == step) {
      if (!Boolean.valueOf(directionIssueReporter.dirty).booleanValue()) {
        controller.reset();
        return;
      }
      // The reset runs only after the user confirms the discard; cancelling keeps the reporter
      // open.
      controller.confirmDiscard(() -> controller.reset());
    } else if (Boolean.valueOf(directionIssueReporter.dirty).booleanValue()) {
      controller.confirmDiscard(() -> controller.updateDirections(step, travelMode));
    } else {
      controller.updateDirections(step, travelMode);
    }
  }

  SelectRouteRunnable(DirectionsController controller, int i, RouteStep routeStep) {
    this.owner = controller;
    this.actionType = i;
    this.route = routeStep;
  }
}
