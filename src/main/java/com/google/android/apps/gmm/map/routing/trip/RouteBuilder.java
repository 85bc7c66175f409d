package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.DistanceUnit;

/**
 * Collects the values of a {@link Route}.
 */
public class RouteBuilder {
  public int index;
  public Waypoint[] waypoints = new Waypoint[0];
  public RouteStep[] steps = new RouteStep[0];
  public TravelMode travelMode;
  public Polyline polyline = Polyline.EMPTY;
  /** The trip of the route data that the route was made from, if any. */
  public @f.a.a_2 Route2 details;
  /** The unit the route's distances are shown in, or null when the data names none. */
  public @f.a.a_2 DistanceUnit distanceUnit;
}
