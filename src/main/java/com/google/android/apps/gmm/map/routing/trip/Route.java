package com.google.android.apps.gmm.map.routing.trip;

import android.content.Context;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.au.proto.RouteRequest4;
import com.google.maps.proto.LodgingKind;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TripInfoProto;

/**
 * A route through its waypoints, made of steps in order. A route is also a {@link RouteBuilder}
 * holding its own values, so a caller of {@link #create} may extend it and build a new route.
 */
public final class Route extends RouteBuilder {
  /** The number of points in the route's polyline. */
  public final int pointCount;

  /** The distance in meters along the route from its start to each point of its polyline. */
  public final double[] cumulativeDistances;

  /** The index over the polyline's vertices that finds the route's points near a place. */
  public final VertexTree vertexTree;

  /** Takes the builder's values, and links each step to its index, neighbours and this route. */
  public Route(RouteBuilder builder) {
    this.index = builder.index;
    this.waypoints = builder.waypoints;
    this.steps = builder.steps;
    this.travelMode = builder.travelMode;
    this.polyline = builder.polyline;
    this.pointCount = builder.polyline.size();
    this.vertexTree = new VertexTree(builder.polyline);
    this.cumulativeDistances = new double[pointCount];
    for (int i = 1; i < pointCount; i++) {
      // A segment's world length is scaled to meters at its start point.
      cumulativeDistances[i] = cumulativeDistances[i - 1]
          + polyline.getSegmentLength(i - 1) * polyline.pointAt(i - 1).getMetersPerPixel();
    }
    this.distanceUnit = builder.distanceUnit;
    this.details = builder.details;
    for (int i = 0; i < steps.length; i++) {
      steps[i].index = i;
      steps[i].previous = i > 0 ? steps[i - 1] : null;
      steps[i].next = i + 1 < steps.length ? steps[i + 1] : null;
      steps[i].route = this;
    }
  }

  /**
   * The leg at {@code index} of the route data as a route through the given waypoints, or null
   * when the data holds no such leg. The leg's travel mode is its details' mode, DRIVE when that
   * number is unknown.
   */
  public static @f.a.a_2 Route create(RouteData data, long fetchTime, long departureTime, int index,
      Context context, @f.a.a_2 LodgingKind requestKind, Waypoint[] waypoints, boolean offline,
      RouteRequest4 request) {
    if (index < 0 || index >= data.routes.length) {
      return null;
    }
    data.loadRoute(index);
    TripInfoProto trip = data.routes[index].tripInfo;
    RouteDetails details = trip.routeDetails != null ? trip.routeDetails : RouteDetails.defaultInstance;
    TravelMode mode = TravelMode.forNumber(details.travelMode);
    RouteBuilder builder = new RouteBuilder();
    builder.index = index;
    builder.details = data.routes[index];
    builder.waypoints = waypoints;
    builder.travelMode = mode != null ? mode : TravelMode.DRIVE;
    if (details.distance != null) {
      builder.distanceUnit = DistanceUnit.forNumber(details.distance.unit);
    }
    return new Route(builder);
  }
}
