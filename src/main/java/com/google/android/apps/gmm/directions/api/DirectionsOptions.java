/*
 * Abstract, serializable directions options, reached through the DirectionsSpec visitor.
 * defaults() is the usual starting builder and toBuilder() is used for edits. Protos are held as
 * SerializableProto values and parsed back into RouteRequest4 and UserActionEvent by the final
 * accessors.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.ag.dp;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.common.directions.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.au.proto.RouteRequest4;

import java.io.Serializable;

public abstract class DirectionsOptions implements DirectionsSpec, Serializable {
  /**
   * Starts from a DefaultDirectionsOptionsBuilder with preference DEFAULT and with transitOnly and
   * ferry false. It sets waypoints from en.c() and steps from ob.a, and calls reset() between the
   * ferry and steps setters.
   */
  public static DirectionsOptionsBuilder defaults() {
    return new DefaultDirectionsOptionsBuilder()
        .setRoutingPreference(DirectionsMode.DEFAULT)
        .setWaypoints(en.c())
        .setTransitOnly(false)
        .setFerry(false)
        .reset()
        .setSteps((gb) ob.a);
  }

  @f.a.a_2
  public abstract TravelMode getRouteType();

  /**
   * Options never carry a boarding station, so this final override always returns null.
   */
  @Override
  @f.a.a_2
  public final DirectionsRequestBuilder2 getBoardingStation() {
    return null;
  }

  @Override
  public abstract DirectionsMode getRoutingPreference();

  public abstract DirectionsOptionsBuilder toBuilder();

  @Override
  public abstract boolean isFerry();

  @Override
  public abstract boolean isTransitOnly();

  public abstract gb<EntityType> getSteps();

  @f.a.a_2
  public abstract String getLabel();

  @f.a.a_2
  public abstract Waypoint getStart();

  public abstract en<Waypoint> getWaypoints();

  @f.a.a_2
  abstract SerializableProto<RouteRequest4> getRouteProtoFuture();

  /**
   * Returns null when no route proto is stored. Otherwise it parses the proto with the
   * RouteRequest4 parser taken from the default instance.
   */
  @f.a.a_2
  public final RouteRequest4 getRouteProto() {
    SerializableProto<RouteRequest4> serializableProto = getRouteProtoFuture();
    return serializableProto != null
        ? serializableProto.parseValue((dp) RouteRequest4.defaultInstance.a(com.google.ag.br.d, null), RouteRequest4.defaultInstance)
        : null;
  }

  @f.a.a_2
  abstract SerializableProto<UserActionEvent> getStationProtoFuture();

  /**
   * Follows the same pattern for the station proto, exposed under the name getDetailsProto.
   */
  @f.a.a_2
  public final UserActionEvent getDetailsProto() {
    SerializableProto<UserActionEvent> serializableProto = getStationProtoFuture();
    return serializableProto != null
        ? serializableProto.parseValue((dp) UserActionEvent.defaultInstance.a(com.google.ag.br.d, null), UserActionEvent.defaultInstance)
        : null;
  }

  /**
   * Double dispatch that selects the visitor's DirectionsOptions overload.
   */
  @Override
  public final <T> T accept(DirectionsVisitor<T> directionsVisitor) {
    return directionsVisitor.visit(this);
  }
}
