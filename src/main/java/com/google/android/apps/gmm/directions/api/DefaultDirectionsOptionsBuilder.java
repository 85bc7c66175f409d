/*
 * Collects directions options in mutable fields, starting either empty or copied from an existing
 * DirectionsOptions, so a caller can change a few values of existing options. Each setter stores
 * its value and returns this for chaining, and setRoutingPreference, setWaypoints and setSteps
 * reject null at once. build passes all eleven values to StandardDirectionsParamsImpl by position.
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

/**
 * The builder of {@link StandardDirectionsParamsImpl}. build throws when the routing preference,
 * waypoints or steps were never set.
 */
final class DefaultDirectionsOptionsBuilder extends DirectionsOptionsBuilder {
  /**
   * No setter writes this flag: it becomes true only when copied from options that had it, and
   * reset sets it back to false.
   */
  private boolean showShareTripDialog;
  private @f.a.a_2 TravelMode routeType;
  private @f.a.a_2 Waypoint start;
  private @f.a.a_2 en<Waypoint> waypoints;
  private @f.a.a_2 String label;
  private @f.a.a_2 gb<EntityType> steps;
  private boolean transitOnly;
  private boolean ferry;
  private @f.a.a_2 DirectionsMode routingPreference;
  private @f.a.a_2 SerializableProto<RouteRequest4> routeProtoFuture;
  private @f.a.a_2 SerializableProto<UserActionEvent> stationProtoFuture;

  /**
   * Starts with every reference null and every flag false, so routing preference, waypoints and
   * steps must be set before build.
   */
  DefaultDirectionsOptionsBuilder() {}

  /** Starts from the values of {@code options}. */
  DefaultDirectionsOptionsBuilder(DirectionsOptions options) {
    // Copies each getter's result, so a builder made from options whose required getters return
    // non-null values can build without any further setter.
    this.showShareTripDialog = options.getShowShareTripDialog();
    this.routeType = options.getRouteType();
    this.start = options.getStart();
    this.waypoints = options.getWaypoints();
    this.label = options.getLabel();
    this.steps = options.getSteps();
    this.transitOnly = options.isTransitOnly();
    this.ferry = options.isFerry();
    this.routingPreference = options.getRoutingPreference();
    this.routeProtoFuture = options.getRouteProtoFuture();
    this.stationProtoFuture = options.getStationProtoFuture();
  }

  @Override
  public DirectionsOptionsBuilder setRouteType(@f.a.a_2 TravelMode travelMode) {
    this.routeType = travelMode;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setRoutingPreference(DirectionsMode directionsMode) {
    // Null is refused here, at the call that passes it, rather than left for build to report.
    if (directionsMode == null) {
      throw new NullPointerException("Null routingPreference");
    }
    this.routingPreference = directionsMode;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setTransitOnly(boolean transitOnly) {
    this.transitOnly = transitOnly;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setFerry(boolean ferry) {
    this.ferry = ferry;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setWaypoints(en<Waypoint> waypoints) {
    if (waypoints == null) {
      throw new NullPointerException("Null waypoints");
    }
    this.waypoints = waypoints;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setSteps(gb<EntityType> steps) {
    if (steps == null) {
      throw new NullPointerException("Null steps");
    }
    this.steps = steps;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setLabel(@f.a.a_2 String label) {
    this.label = label;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setStart(@f.a.a_2 Waypoint waypoint) {
    this.start = waypoint;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setRouteProtoFuture(
      @f.a.a_2 SerializableProto<RouteRequest4> serializableProto) {
    this.routeProtoFuture = serializableProto;
    return this;
  }

  @Override
  public DirectionsOptionsBuilder setStationProtoFuture(
      @f.a.a_2 SerializableProto<UserActionEvent> serializableProto) {
    this.stationProtoFuture = serializableProto;
    return this;
  }

  /** Clears the share-trip dialog flag, so options built from here don't offer the dialog. */
  @Override
  public DirectionsOptionsBuilder reset() {
    this.showShareTripDialog = false;
    return this;
  }

  @Override
  public DirectionsOptions build() {
    // The other eight values may stay null or false; only these three are checked, and one message
    // covers whichever of them are missing.
    if (routingPreference == null || waypoints == null || steps == null) {
      throw new IllegalStateException("Missing required properties");
    }
    // The arguments are positional, so their order must stay in step with the
    // StandardDirectionsParamsImpl constructor.
    return new StandardDirectionsParamsImpl(showShareTripDialog, routeType, start, waypoints, label,
        steps, transitOnly, ferry, routingPreference, routeProtoFuture, stationProtoFuture);
  }
}
