package com.google.android.apps.gmm.map.routing.trip;

import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.routing.common.mode.TravelMode;
import com.google.au.proto.RouteRequest4;

/**
 * A mutable builder for {@link Trip}.
 */
public final class TripBuilder {
  /**
   * The route data.
   */
  public @f.a.a_2 RouteData routeData;

  /**
   * A digest of the route data.
   */
  public @f.a.a_2 q digest;

  /**
   * The route key of the Trip.
   */
  public @f.a.a_2 q routeKey;

  /**
   * The travel mode used when no better one is known.
   */
  public @f.a.a_2 TravelMode travelMode;

  /**
   * The waypoints of the Trip
   */
  public Waypoint[] waypoints;

  /**
   * The request options.
   */
  public @f.a.a_2 SerializableProto<RouteRequest4> requestOptions;

  /**
   * The departure time.
   */
  public long departureTime;

  /**
   * The index of the active leg.
   */
  public int activeIndex;

  /**
   * Whether this route is time dependent.
   */
  public boolean timeDependent = false;

  /**
   * Constructs a new trip builder.
   */
  public TripBuilder() {}

  /**
   * Constructs a builder from an existing {@link Trip} object.
   * 
   * @param trip The {@link Trip} whose fields are copied by reference.
   */
  public TripBuilder(final Trip trip) {
    // Every field is copied by reference. Editing waypoints in place changes the source trip,
    // because only the new Trip clones the array.
    this.routeData = trip.routeData;
    // getDigest returns a non-null digest without recomputing it, so digest must match routeData.
    this.digest = trip.digest;
    this.routeKey = trip.routeKey;
    this.travelMode = trip.travelMode;
    this.waypoints = trip.waypoints;
    this.requestOptions = trip.requestOptions;
    this.departureTime = trip.departureTime;
    this.activeIndex = trip.activeIndex;
    this.timeDependent = trip.timeDependent;
  }
}
