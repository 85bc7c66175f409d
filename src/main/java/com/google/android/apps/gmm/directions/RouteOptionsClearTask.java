package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.maps.proto.UserActionEvent;

/**
 * Task for clearing the user action on the directions state.
 */
final class RouteOptionsClearTask implements Runnable {
  private final DirectionsState routeOptions;

  RouteOptionsClearTask(DirectionsState routeOptions) {
    this.routeOptions = routeOptions;
  }

  @Override
  public final void run() {
    // Passes null to clear the stored user action; the task keeps only the state reference it was
    // built with.
    routeOptions.setUserAction((UserActionEvent) null);
  }
}
