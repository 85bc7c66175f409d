package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;

/**
 * The state of one route that navigation follows: the waypoint it leads to and the guidance step
 * set built from the route. Two states are equal when both parts are.
 */
public final class RouteState {
  public final Waypoint destination;
  public final NavigationStep navigationStep;

  /** destination and navigationStep must be non-null. */
  public RouteState(Waypoint destination, NavigationStep navigationStep) {
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
    if (navigationStep == null) {
      throw new NullPointerException("Null navigationStep");
    }
    this.navigationStep = navigationStep;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RouteState)) {
      return false;
    }
    RouteState other = (RouteState) o;
    return destination.equals(other.destination) && navigationStep.equals(other.navigationStep);
  }

  @Override
  public final int hashCode() {
    return (destination.hashCode() ^ 1000003) * 1000003 ^ navigationStep.hashCode();
  }

  @Override
  public final String toString() {
    return "RouteState{destination=" + destination + ", navigationStep=" + navigationStep + "}";
  }
}
