package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;

import java.util.Map;

/**
 * A {@link bj} is used to get the departure updated result and apply it to
 * the route. Upon completion, a new schedule is done.
 */
final class DirectionsCallback implements bj {
  private final TransitDirectionsLoader owner;
  private final Trip route;
  private final boolean replace;

  DirectionsCallback(
      TransitDirectionsLoader owner,
      Trip route,
      boolean replace) {
    this.owner = owner;
    this.route = route;
    this.replace = replace;
  }

  @Override
  public final void a(Throwable t) {
    // Schedule a refresh.
    owner.scheduleRefresh();
  }

  @Override
  public final void a_(Object result) {
    @SuppressWarnings("unchecked")
    Map<Departure, TileDetails> tileDetails = (Map<Departure, TileDetails>) result;
    // Counted before the update is applied, so the count includes results that applyRouteUpdate
    // later drops.
    owner.transitTracker.loadedCount++;

    // Refresh the route and apply on the session to trigger listeners.
    owner.applyRouteUpdate(route, tileDetails, replace);

    // Schedule a refresh.
    owner.scheduleRefresh();
  }
}
