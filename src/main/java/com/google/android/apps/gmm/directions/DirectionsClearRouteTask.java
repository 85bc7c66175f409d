package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.RouteSource;

/**
 * Task for clearing an active route.
 */
final class DirectionsClearRouteTask implements Runnable {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsClearRouteTask(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void run() {
    // The route is cleared first, so setMode(NONE) runs against state that no longer holds it.
    directions.directionsState.clearRoute();
    directions.setMode(RouteSource.NONE, true);
  }
}
