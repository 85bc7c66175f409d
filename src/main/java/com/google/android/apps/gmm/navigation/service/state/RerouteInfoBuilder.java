/*
 * Mutable public fields that a caller sets one at a time and then passes to the RerouteInfo
 * constructor; the copy constructor keeps an existing RerouteInfo's values so that only the
 * changed fields need setting.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/**
 * Collects the values of a {@link RerouteInfo}.
 */
public final class RerouteInfoBuilder {
  /**
   * Starts as progress with no steps and RouteDetails.EMPTY rather than null.
   */
  public NavigationProgress progress = new NavigationProgress(new NavigationProgressBuilder());
  public @f.a.a_2 Waypoint destination;
  public boolean rerouting;
  public boolean isDestinationReached;
  public boolean isFollowingRoute;

  public RerouteInfoBuilder() {}

  /** Starts from the values of {@code info}. */
  public RerouteInfoBuilder(RerouteInfo info) {
    // The same progress object is reused, so its steps array stays shared with info.
    this.progress = info.progress;
    this.destination = info.destination;
    this.rerouting = info.rerouting;
    this.isDestinationReached = info.isDestinationReached;
    this.isFollowingRoute = info.isFollowingRoute;
  }
}
