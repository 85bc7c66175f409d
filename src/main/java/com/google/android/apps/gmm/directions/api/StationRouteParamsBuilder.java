/*
 * Fluent builder for StationRouteParams. Each setter stores one field and returns the builder so
 * calls chain, and build produces the params. Departure time and page token use the org.b.a.u and
 * com.google.ag.q types of the matching getters, while waypoints and steps take lists.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.Leg;

import java.util.List;

public abstract class StationRouteParamsBuilder {
  public abstract StationRouteParamsBuilder setDepartureTime(org.b.a.u departureTime);

  public abstract StationRouteParamsBuilder setPageToken(@f.a.a_2 com.google.ag.q pageToken);

  public abstract StationRouteParamsBuilder setDestinationName(@f.a.a_2 String name);

  public abstract StationRouteParamsBuilder setOriginName(@f.a.a_2 String name);

  public abstract StationRouteParamsBuilder setViaName(@f.a.a_2 String name);

  public abstract StationRouteParamsBuilder setWaypoints(List<Waypoint> waypoints);

  public abstract StationRouteParamsBuilder setSteps(List<Leg> steps);

  public abstract StationRouteParams build();
}
