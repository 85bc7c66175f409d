package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.maps.proto.UserActionEvent;

/**
 * Task for clearing the user action on the directions state.
 */
final class RouteOptionsUpdateTask implements Runnable {
  private final DirectionsState routeOptions;

  RouteOptionsUpdateTask(DirectionsState routeOptions) {
    this.routeOptions = routeOptions;
  }

  @Override
  public final void run() {
    routeOptions.setUserAction((UserActionEvent) null);
  }
}
