/*
 * Fluent builder for DirectionsOptions. Every setter returns the builder, build() produces the
 * options, and DirectionsOptions.toBuilder() returns one of these. The two proto setters take
 * SerializableProto wrappers, which DirectionsOptions parses back in getRouteProto and
 * getDetailsProto.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.common.directions.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.au.proto.RouteRequest4;

public abstract class DirectionsOptionsBuilder {
  public abstract DirectionsOptionsBuilder setRouteType(@f.a.a_2 TravelMode travelMode);

  public abstract DirectionsOptionsBuilder setRoutingPreference(DirectionsMode directionsMode);

  public abstract DirectionsOptionsBuilder setTransitOnly(boolean transitOnly);

  public abstract DirectionsOptionsBuilder setFerry(boolean ferry);

  public abstract DirectionsOptionsBuilder setWaypoints(en<Waypoint> waypoints);

  public abstract DirectionsOptionsBuilder setSteps(gb<EntityType> steps);

  public abstract DirectionsOptionsBuilder setLabel(@f.a.a_2 String label);

  public abstract DirectionsOptionsBuilder setStart(@f.a.a_2 Waypoint waypoint);

  public abstract DirectionsOptionsBuilder setRouteProtoFuture(@f.a.a_2 SerializableProto<RouteRequest4> serializableProto);

  public abstract DirectionsOptionsBuilder setStationProtoFuture(@f.a.a_2 SerializableProto<UserActionEvent> serializableProto);

  public abstract DirectionsOptions build();

  /**
   * reset() returns the builder like the setters do; DirectionsOptions.defaults() calls it after
   * setFerry and before setSteps.
   */
  public abstract DirectionsOptionsBuilder reset();
}
