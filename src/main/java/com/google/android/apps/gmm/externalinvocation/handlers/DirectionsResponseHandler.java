/*
 * Turns a directions external-invocation response into a Runnable by building a DirectionsRequest,
 * choosing a DirectionsMode and deciding whether the response's route data is handed on.
 * createRunnable requires presence bit 4 in response.distanceMeters and takes route data only when
 * bit 0x1000 is set. An arrival stop with exactly one transit line gets a default entry appended
 * before the request is built. If the first My Location waypoint's stored position is missing or
 * too far from the current location, the route is dropped. The result then goes to
 * openDirectionsWithRoute when a successful route survives, otherwise to openDirections.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.location.api.LocationState;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.maps.model.common.travel.TravelMode;
import com.google.maps.model.routing.AvoidOptions;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.model.routing.RouteStatus;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.EntryPoint;
import com.google.mobilemaps.proto.messages.ExternalAction;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.Preference4;
import com.google.au.proto.PreferenceType;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteLegBuilder;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitStopInfo;
import com.google.au.proto.TransitStopInfoBuilder;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.Size;

/**
 * Handler for directions external invocations.
 */
public class DirectionsResponseHandler implements ExternalInvocationHandler {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/q/c/c");

  private final Context context;
  /**
   * Read once per createRunnable call to get the current location for the My Location distance
   * check.
   */
  private final LocationState locationProvider;
  private final DirectionsCallback callback;

  private final boolean useAlternate;

  /**
   * Delegates to the private constructor, which rejects a null context, location provider or
   * callback with NullPointerException.
   */
  public DirectionsResponseHandler(Context context, LocationState locationProvider,
      DirectionsCallback callback) {
    this(context, locationProvider, callback, (byte) 0);
  }

  private DirectionsResponseHandler(Context context, LocationState locationProvider,
      DirectionsCallback callback, byte unused) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;

    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;

    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;

    this.useAlternate = false;
  }

  @Override
  public final EntryIntentType getType() {
    return EntryIntentType.EIT_DIRECTIONS;
  }

  @Override
  @f.a.a_2
  public final Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    // A null response fails with ExternalInvocationException rather than a NullPointerException
    // further down.
    if (response == null) {
      throw new ExternalInvocationException("null external invocation response");
    }

    // distanceMeters serves as a presence bitfield here; without bit 4 the call fails, even if
    // startLocation itself is non-null.
    if ((response.distanceMeters & 4) != 4) {
      throw new ExternalInvocationException("directions request not set");
    }

    RouteLeg routeRequest = (response.startLocation == null)
        ? RouteLeg.DEFAULT_INSTANCE : response.startLocation;

    // routeData stays null unless bit 0x1000 is set; a null routeData later forces useRoute to
    // false.
    RouteData routeData = null;
    if ((response.distanceMeters & 0x1000) == 0x1000) {
      routeData = new RouteData((response.endLocation == null)
          ? RouteSegment2.DEFAULT_INSTANCE : response.endLocation);
    }

    TransitStopInfo arrivalStop = (routeRequest.arrival == null)
        ? TransitStopInfo.DEFAULT_INSTANCE : routeRequest.arrival;
    // Only a list of exactly one line is rewritten: one line becomes two after
    // PlaceDetails.DEFAULT_INSTANCE is appended, while zero or two or more lines pass through
    // unchanged.
    if (arrivalStop.transitLines.size() == 1) {
      // Copy the arrival stop and append a default entry to its transit lines.
      bl arrivalStopBuilder = (bl) arrivalStop.a(br.e, null);
      arrivalStopBuilder.G();
      bk arrivalStopMessage = arrivalStopBuilder.b_3;
      ds.a.a(arrivalStopMessage.getClass()).b(arrivalStopMessage, arrivalStop);
      TransitStopInfoBuilder arrivalStopInfoBuilder = (TransitStopInfoBuilder) arrivalStopBuilder;
      PlaceDetails placeDetails = PlaceDetails.DEFAULT_INSTANCE;
      arrivalStopInfoBuilder.G();
      TransitStopInfo transitStopInfoCopy = (TransitStopInfo) arrivalStopInfoBuilder.b_3;
      if (placeDetails == null) {
        throw new NullPointerException();
      }
      if (!transitStopInfoCopy.transitLines.a()) {
        transitStopInfoCopy.transitLines = bk.a(transitStopInfoCopy.transitLines);
      }
      transitStopInfoCopy.transitLines.add(placeDetails);

      // Copy the request and replace its arrival stop.
      bl routeRequestBuilder = (bl) routeRequest.a(br.e, null);
      routeRequestBuilder.G();
      bk routeRequestMessage = routeRequestBuilder.b_3;
      ds.a.a(routeRequestMessage.getClass()).b(routeRequestMessage, routeRequest);
      RouteLegBuilder builder = (RouteLegBuilder) routeRequestBuilder;
      builder.G();
      RouteLeg routeRequestCopy = (RouteLeg) builder.b_3;
      // The copied request gets the rewritten arrival stop and bit 1 set in flags; replacing
      // routeRequest means the travel-mode lookup further down reads the rewritten arrival.
      routeRequestCopy.arrival = (TransitStopInfo) arrivalStopInfoBuilder.L();
      routeRequestCopy.flags |= 1;
      routeRequest = (RouteLeg) builder.L();
    }

    // Creation is tried with the route data first; if that returns null, the request is rebuilt
    // from the route leg alone, so request is used without a null check below.
    DirectionsRequest request = DirectionsRequest.create(routeRequest, routeData, context);
    if (request == null) {
      request = DirectionsRequest.create(routeRequest, context);
    }

    boolean useRoute = false;
    if (routeData != null) {
      // An unrecognised status number makes forNumber return null, which is treated as SUCCESS, so
      // only a known non-SUCCESS status turns the route off.
      RouteStatus status = RouteStatus.forNumber(routeData.response.status);
      useRoute = (status == null ? RouteStatus.SUCCESS : status) == RouteStatus.SUCCESS;
    }

    // For a request from My Location, the route is skipped when the user is more than 50 m
    // away from the request's stored position.
    Location userLocation = locationProvider.getLocation();
    boolean ignoreRoute = false;
    // Only the first My Location waypoint is examined because of the break at the end; if there is
    // none, ignoreRoute stays false.
    for (Waypoint waypoint : request.waypoints) {
      if (waypoint.entityType != EntityType.ENTITY_TYPE_MY_LOCATION) {
        continue;
      }
      Config config = request.config;
      if (config != null) {
        // A config without bit 0x10 has no stored position, so the route is dropped; with the bit
        // set but no current location, ignoreRoute stays false and the route is kept.
        if ((config.bitField0_ & 0x10) != 16) {
          ignoreRoute = true;
        } else if (userLocation != null) {
          LocationFix locationFix;
          // A plain Location is converted through LocationFixBuilder; if the copy has no position,
          // IllegalStateException is thrown instead of a distance being computed.
          if (userLocation instanceof LocationFix) {
            locationFix = (LocationFix) userLocation;
          } else {
            LocationFixBuilder locationFixBuilder =
                new LocationFixBuilder().copyFrom(userLocation);
            if (locationFixBuilder.position == null) {
              throw new IllegalStateException("latitude and longitude must be set");
            }
            locationFix = new LocationFix(locationFixBuilder);
          }
          Size size = config.size;
          LatLng2 cachedLatLng = LatLng2.fromProto(
              (size == null) ? Size.DEFAULT_INSTANCE : size);
          float[] results = new float[1];
          LocationFix.distanceBetween(locationFix.getLatitude(), locationFix.getLongitude(),
              cachedLatLng.latitude, cachedLatLng.longitude, results);
          // The distance lands in results[0]: exactly 50.0 keeps the route, while 50.1 drops it.
          ignoreRoute = results[0] > 50.0f;
        }
      } else {
        // A My Location waypoint with no config at all also drops the route.
        ignoreRoute = true;
      }
      break;
    }

    ExternalAction summary = (response.summary == null)
        ? ExternalAction.DEFAULT_INSTANCE : response.summary;
    EntryPoint action = EntryPoint.forNumber(summary.action);
    // An unknown action number becomes EntryPoint.ERROR, which falls into the default branch of
    // the switch below and is reported.
    if (action == null) {
      action = EntryPoint.ERROR;
    }

    TransitStopInfo arrival = (routeRequest.arrival == null)
        ? TransitStopInfo.DEFAULT_INSTANCE : routeRequest.arrival;
    RouteRequest4 frequency = (arrival.frequency == null)
        ? RouteRequest4.DEFAULT_INSTANCE : arrival.frequency;
    AvoidOptions avoids = (frequency.avoidOptions == null)
        ? AvoidOptions.DEFAULT_INSTANCE : frequency.avoidOptions;
    // Travel mode comes from the arrival stop's frequency avoid options, with defaults at each
    // null level; an unknown number becomes MIXED, which sends cases 6, 7 and 10 to DEFAULT.
    TravelMode travelMode = TravelMode.forNumber(avoids.travelMode);
    if (travelMode == null) {
      travelMode = TravelMode.MIXED;
    }
    DirectionsMode directionsMode;
    // The switch is on ordinal, so the mapping depends on EntryPoint's declaration order, and
    // reordering its constants changes which mode each action gets.
    switch (action.ordinal()) {
      case 4:
        directionsMode = DirectionsMode.DEFAULT;
        break;
      case 5:
      case 11:
        directionsMode = DirectionsMode.NAVIGATION;
        break;
      case 6:
        if (travelMode == TravelMode.TRANSIT) {
          directionsMode = DirectionsMode.TRANSIT_TRIP_DETAILS;
        } else {
          directionsMode = DirectionsMode.DEFAULT;
        }
        break;
      case 7:
        if (travelMode == TravelMode.DRIVE) {
          directionsMode = DirectionsMode.COMMUTE_IMMERSIVE;
        } else {
          directionsMode = DirectionsMode.DEFAULT;
        }
        break;
      case 8:
        directionsMode = DirectionsMode.DEFAULT;
        break;
      case 10:
        if (travelMode == TravelMode.TRANSIT) {
          directionsMode = DirectionsMode.TRANSIT_TRIP_GUIDANCE;
        } else {
          directionsMode = DirectionsMode.DEFAULT;
        }
        break;
      default:
        Logs.report("Unexpected action type: %s", action);
        directionsMode = DirectionsMode.DEFAULT;
        break;
    }

    // The extra is written into the caller's intent object; with a null intent the rating is not
    // read at all.
    if (intent != null) {
      Preference4 rating = (response.rating == null)
          ? Preference4.DEFAULT_INSTANCE : response.rating;
      int ratingLevel = PreferenceType.forNumber(rating.level);
      // A level that maps to 0 is treated as AVOID, and only PREFER sets the promo extra to true.
      if (ratingLevel == 0) {
        ratingLevel = PreferenceType.AVOID;
      }
      if (ratingLevel == PreferenceType.PREFER) {
        intent.putExtra("LOOK_BEFORE_YOU_LEAVE_PROMO", true);
      }
    }

    // The route is used only when a successful route exists and the My Location check did not
    // reject it; the callback's Runnable is returned as is.
    if (!useRoute || ignoreRoute) {
      return callback.openDirections(request, directionsMode);
    } else {
      return callback.openDirectionsWithRoute(request, routeData, directionsMode);
    }
  }
}
