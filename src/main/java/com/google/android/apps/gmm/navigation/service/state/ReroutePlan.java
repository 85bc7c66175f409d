package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/**
 * A destination that free navigation is heading for before any route to it is followed.
 */
public final class ReroutePlan {
  /** The destination, or null when none is known. */
  public final @f.a.a_2 Waypoint destination;

  public ReroutePlan(@f.a.a_2 Waypoint destination) {
    this.destination = destination;
  }
}
