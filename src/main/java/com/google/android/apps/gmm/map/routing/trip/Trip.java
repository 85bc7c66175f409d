package com.google.android.apps.gmm.map.routing.trip;

import android.content.Context;

import com.google.ag.a_2;
import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.eo;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.routing.common.mode.TravelMode;
import com.google.maps.routing.model.ModeSelection;
import com.google.maps.routing.model.ResponseOptions;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing.model.RouteResponse;
import com.google.maps.routing.model.RoutingOptions;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteSegment2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * A trip is a result from a routing request: its route data, waypoints, travel mode and request
 * options.
 */
public class Trip implements Serializable {

  /**
   * This fixes the serialized form, and changing it makes previously written trips unreadable.
   */
  public static final long serialVersionUID = 451564227077576556L;

  /**
   * These are the modes getTravelMode may report for a mixed request. The trailing empty array
   * fills the varargs parameter.
   */
  private static final gb<TravelMode> ALLOWED_TRAVEL_MODES = 
      gb.a(TravelMode.DRIVE, TravelMode.BICYCLE, TravelMode.WALK, TravelMode.TRANSIT,
             TravelMode.TAXI, TravelMode.TWO_WHEELER, new TravelMode[0]);

  /**
   * The route data. It is serialized manually.
   */
  public transient RouteData routeData;

  /**
   * An MD5 digest of the route data, computed lazily.
   */
  public @f.a.a_2 q digest;

  /**
   * The route key of this Trip.
   */
  public final @f.a.a_2 q routeKey;

  /**
   * The travel mode used when no better one is known.
   */
  public final TravelMode travelMode;

  /**
   * The waypoints of this Trip
   */
  public final Waypoint[] waypoints;

  /**
   * The request options.
   */
  public final SerializableProto<RouteRequest4> requestOptions;

  /**
   * The departure time.
   */
  public final long departureTime;

  /**
   * The index of the active leg.
   */
  public final int activeIndex;

  /**
   * Whether this route is time dependent.
   */
  public final boolean timeDependent;

  /**
   * Route data, travel mode and waypoints are required, and a null in any of them throws. The
   * waypoints are cloned, so later edits to the builder's array don't reach this trip.
   */
  public Trip(final TripBuilder builder) {
    final RouteData routeData = builder.routeData;
    if (routeData == null) {
      throw new NullPointerException();
    }
    this.routeData = routeData;
    this.digest = builder.digest;
    this.routeKey = builder.routeKey;
    final TravelMode travelMode = builder.travelMode;
    if (travelMode == null) {
      throw new NullPointerException();
    }
    this.travelMode = travelMode;
    final Waypoint[] waypoints = builder.waypoints;
    if (waypoints == null) {
      throw new NullPointerException();
    }
    this.waypoints = waypoints.clone();
    // Missing options become the default request, so requestOptions is never null.
    this.requestOptions = builder.requestOptions != null ?
        builder.requestOptions :
        new SerializableProto<RouteRequest4>(RouteRequest4.defaultInstance);
    this.departureTime = builder.departureTime;
    this.activeIndex = builder.activeIndex;
    this.timeDependent = builder.timeDependent;
  }

  /**
   * The legs of this trip, built on first use.
   */
  private @f.a.a_2 transient en<Route> legCache;

  /**
   * The legs of this trip. They are built on the first call and cached afterwards.
   */
  public final List<Route> getLegs(Context context) {
    // This is built once. Later calls return the cached list and ignore their context.
    if (legCache == null) {
      final int count = this.routeData.routes.length;
      final eo<Route> cache = en.g();
      for (int i = 0; i < count; ++i) {
        if (i < 0) {
          throw new IllegalArgumentException();
        }
        if (i >= this.routeData.routes.length) {
          throw new IllegalArgumentException();
        }
        final RouteData data = this.routeData;
        Route leg = null;
        if (data != null) {
          // The second time is the departure time only for time-dependent trips, and 0 otherwise.
          leg = Route.create(
              data,
              departureTime,
              this.timeDependent ?
              this.departureTime :
                0,
              i,
              context,
              null,
              waypoints,
              false,
              this.requestOptions.parseValue(
                  (dp) RouteRequest4.defaultInstance.a(br.d, null),
                  RouteRequest4.defaultInstance));
        }
        // Null legs are dropped, so a list position need not equal a leg's index.
        if (null != leg) cache.b(leg);
      }
      legCache = cache.a();
    }
    return legCache;
  }

  /**
   * Returns the leg whose index is {@code id}, or null if there is none.
   */
  public final @f.a.a_2 Route findLegById(final int id, Context context) {
    // This matches on leg.index rather than on list position, because null legs are skipped.
    for (final Route leg : getLegs(context)) {
      if (leg.index == id) return leg;
    }
    return null;
  }

  /**
   * Returns the travel mode for a leg, or null if there is no such leg.
   */
  public final @f.a.a_2 TravelMode getTravelModeForLeg(final int leg) {
    Route2 routeLeg = null;
    // The route is loaded before it is read. An unknown travel mode number reports DRIVE.
    if (routeData != null && leg < routeData.routes.length) {
      if (leg >= 0 && routeData.routes.length > leg) {
        routeData.loadRoute(leg);
        routeLeg = routeData.routes[leg];
      }
      TravelMode m = TravelMode.fromNumber((routeLeg.tripInfo.routeDetails
          != null ? routeLeg.tripInfo.routeDetails : RouteDetails.defaultInstance).travelMode);
      return m != null ? m : TravelMode.DRIVE;
    }
    return null;
  }

  /**
   * Returns the travel mode of this trip.
   */
  public final TravelMode getTravelMode() {
    if (routeData != null) {
      final RouteResponse routeResponse = routeData.getResponse();
      TravelMode m = null;
      // The response's mode wins when its presence bit 1 is set, and an unknown number maps to
      // DRIVE.
      if (routeResponse != null
          && ((routeResponse.options != null ? routeResponse.options : ResponseOptions.defaultInstance).presentFields & 1) != 0) {
        m = TravelMode.fromNumber((routeResponse.options != null ? routeResponse.options : ResponseOptions.defaultInstance).travelMode);
        return m != null ? m : TravelMode.DRIVE;
      }
    }
    // Otherwise the request decides. Only MIXED looks at the legs, and every other selection
    // returns travelMode.
    final RoutingOptions options =
        this.requestOptions.parseValue(
            (dp) RouteRequest4.defaultInstance.a(br.d, null),
            RouteRequest4.defaultInstance).routingOptions;
    int a = ModeSelection.fromNumber(
        (options != null ? options : RoutingOptions.defaultInstance).modeSelection);
    // Zero counts as UNSPECIFIED. Legs WALK, WALK, TRANSIT report TRANSIT, while legs WALK, WALK
    // report WALK.
    if ((a == 0 ? ModeSelection.UNSPECIFIED : a) == ModeSelection.MIXED) {
      // Start from the first leg's travel mode.
      TravelMode candidate = getTravelModeForLeg(0);
      // A walking first leg followed by any transit leg counts as transit.
      if (candidate == TravelMode.WALK) {
        for (int leg = 1; leg < this.routeData.routes.length; ++leg) {
          TravelMode legTravelMode = getTravelModeForLeg(leg);
          if (legTravelMode == TravelMode.TRANSIT) {
            candidate = TravelMode.TRANSIT;
            break;
          }
        }
      }
      // Fall back to the trip's travel mode if the candidate is missing or not allowed.
      return (candidate == null || !ALLOWED_TRAVEL_MODES.contains(candidate))
          ? travelMode
              : candidate;
    }
    return travelMode; 
  }

  /**
   * Writes the {@link RouteData} as a length-prefixed message after the default fields.
   */
  private void writeObject(final ObjectOutputStream oos) throws IOException {
    // Default fields go first and then the route data, and readObject reads them back in the same
    // order.
    oos.defaultWriteObject();
    final a_2 tree = this.routeData.response;
    // The message follows its size, which matches the delimited parse in readObject.
    final int size = tree.L();
    final ai output = ai.a(oos, ai.a(ai.s(size) + size));
    output.c(size);
    tree.a(output);
    output.h();
  }

  /**
   * Reads a manually serialized {@link RouteData}.
   */
  private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // routeData is transient, so it is rebuilt here from the message that writeObject appended.
    final RouteSegment2 routeSegment = RouteSegment2.parseDelimited(RouteSegment2.defaultInstance, ois);
    this.routeData = new RouteData(routeSegment);
  }

  /**
   * Returns the MD5 digest of the {@link RouteData}, computed on the first call only.
   */
  public final q getDigest() {
    // Locking on routeData lets concurrent callers compute the digest once. A digest taken from
    // the builder is returned without being recomputed.
    synchronized(routeData) {
      if (this.digest == null) {
        try {
          final MessageDigest digester = MessageDigest.getInstance("MD5");
          final DigestOutputStream digestOutputStream = new DigestOutputStream(digester);
          a_2 tree = routeData.response;
          // The hash covers only the serialized message, without the size prefix that writeObject
          // adds.
          final ai output = ai.a(digestOutputStream, ai.a(tree.L()));
          tree.a(output);
          output.h();
          this.digest = q.a(digester.digest());
        } catch (IOException ex) {
          // Checked exceptions are rethrown unchecked, and every Java platform must provide MD5.
          throw new RuntimeException(ex);
        } catch (NoSuchAlgorithmException ex) {
          throw new RuntimeException(ex);
        }
      }
    }
    return this.digest;
  }
}
