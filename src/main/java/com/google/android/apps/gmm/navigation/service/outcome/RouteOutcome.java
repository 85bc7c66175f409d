package com.google.android.apps.gmm.navigation.service.outcome;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.logging.proto.PathStatus;
import javax.annotation.Nullable;

/**
 * Holds either a route, with an {@code OKAY} status, or the status describing why no route is
 * available.
 */
public class RouteOutcome {
  @Nullable
  public final Route route;
  public final PathStatus status;

  /**
   * Rejects null, so an OKAY status always comes with a route.
   */
  public RouteOutcome(Route route) {
    if (route == null) {
      throw new NullPointerException();
    }
    this.route = route;
    this.status = PathStatus.OKAY;
  }

  /**
   * OKAY is refused here, so an outcome without a route never reports success.
   */
  public RouteOutcome(PathStatus status) {
    if (status == PathStatus.OKAY) {
      throw new IllegalStateException();
    }
    this.route = null;
    this.status = status;
  }
}
