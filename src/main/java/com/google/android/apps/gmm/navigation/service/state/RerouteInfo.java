package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/**
 * What guided navigation follows: its progress along the offered routes, the destination, whether
 * a reroute is under way, whether the destination is reached and whether the user is on the route.
 */
public final class RerouteInfo {
  /** The progress along the offered routes. */
  public final NavigationProgress progress;

  /** The destination, or null when none is known. */
  public final @f.a.a_2 Waypoint destination;

  /** Whether a new route is being fetched. */
  public final boolean rerouting;

  /** Whether the destination has been reached. */
  public final boolean isDestinationReached;

  /** Whether the user is on the route being followed. */
  public final boolean isFollowingRoute;

  public RerouteInfo(RerouteInfoBuilder builder) {
    this.progress = builder.progress;
    this.destination = builder.destination;
    this.rerouting = builder.rerouting;
    this.isDestinationReached = builder.isDestinationReached;
    this.isFollowingRoute = builder.isFollowingRoute;
  }
}
