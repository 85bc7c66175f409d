/*
 * Listens for events on one route's marker and hands that route to the owning overlay's selection
 * listener, run on the overlay's executor. Events are dropped when the overlay has no listener.
 */
package com.google.android.apps.gmm.directions.overlay;

import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.maps.routing2.Coordinates;

/** Forwards events on a route's marker to the route selection listener. */
final class MarkerTapCallback extends BaseListener {
  private final RouteOverlay owner;
  private final Coordinates route;

  MarkerTapCallback(RouteOverlay owner, Coordinates route) {
    this.owner = owner;
    this.route = route;
  }

  @Override
  public void accept(Object source) {
    RouteSelectionListener listener = owner.listener;
    if (listener != null) {
      owner.executor.execute(() -> listener.onRouteSelected(route));
    }
  }
}
