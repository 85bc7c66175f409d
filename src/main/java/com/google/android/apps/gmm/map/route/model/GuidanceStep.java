package com.google.android.apps.gmm.map.route.model;

import com.google.maps.proto.navigation.RouteStatus;

/**
 * The guidance step an alert speaks about: the status of the route it belongs to and the waypoint
 * it leads to, if any.
 */
public final class GuidanceStep {
  public final RouteStatus status;
  @f.a.a_2 public final Waypoint waypoint;

  /** How many times the step was readied for a repeated announcement. */
  public int preparedCount;

  public GuidanceStep(RouteStatus status, @f.a.a_2 Waypoint waypoint) {
    this.status = status;
    this.waypoint = waypoint;
  }

  /** Readies the step to be announced again. */
  public void prepare() {
    preparedCount++;
  }
}
