/*
 * Abstract value type for a station route query, holding a departure time, a page token, origin,
 * destination and via names, and lists of waypoints and legs. StationRouteParamsBuilder produces
 * it.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.routing2.Leg;

import java.util.List;

public abstract class StationRouteParams {
  @f.a.a_2
  public abstract org.b.a.u getDepartureTime();

  @f.a.a_2
  public abstract com.google.ag.q getPageToken();

  @f.a.a_2
  public abstract String getDestinationName();

  @f.a.a_2
  public abstract String getOriginName();

  @f.a.a_2
  public abstract String getViaName();

  public abstract List<Waypoint> getWaypoints();

  public abstract List<Leg> getSteps();

}
