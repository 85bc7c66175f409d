package com.google.android.apps.gmm.navigation.ui.controller;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.DirectionsVisitor;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.model.geo.directions.TravelMode;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.EnumMap;

/**
 * Decides whether a directions request can go straight to turn-by-turn navigation: the start must
 * be "My location", the travel mode must be an on-road one and every waypoint must resolve.
 */
public class MyLocationRouteResolver
  implements DirectionsVisitor {

  /**
   * Context used when validating trips.
   */
  private final Context context;

  /**
   * App settings.
   */
  private final PreferenceStore settings;

  /**
   * Provides location updates.
   */
  private final Lazy<LocationProvider> locationProviderLazy;

  /**
   * Provides access to saved places.
   */
  private final Lazy<PersonalPlacesStore2> personalPlacesLazy;

  /**
   * Used when validating trips.
   */
  private final DirectionsHistoryStore routeOptionsFactory;

  /**
   * Tells whether two wheeler mode is available.
   */
  private final TwoWheelerAvailability travelModeSelector;

  /**
   * Creates a new instance of this class.
   */
  @Inject
  public MyLocationRouteResolver(
    Activity fragmentActivity, PreferenceStore preferenceStore,
    Lazy<LocationProvider> locationProvider, Lazy<PersonalPlacesStore2> personalPlacesStore,
    DirectionsHistoryStore directionsRouteOptionsFactory, TwoWheelerAvailability selector) {
    context = fragmentActivity;
    settings = preferenceStore;
    locationProviderLazy = locationProvider;
    personalPlacesLazy = personalPlacesStore;
    routeOptionsFactory = directionsRouteOptionsFactory;
    travelModeSelector = selector;
  }

  /**
   * Only a builder whose trip passes isValidTrip produces options. A null builder, a null trip or
   * an invalid trip all return the same value as the rejection paths below.
   */
  @Override
  public final Object resolveDirectionsRequest(DirectionsRequests requests) {
    DirectionsRequestBuilder2 builder = requests.getBuilder();
    if (builder != null) {
      Trip trip = builder.build().getTrip();
      if (trip != null) {
        if (DirectionsUtil.isValidTrip(context, settings, locationProviderLazy.get(),
             trip, 0, routeOptionsFactory)) {
          RouteRequestOptions routeRequestOptions = RouteRequestOptions.fromTrip(trip,
                        0, true, false, false, false);
          if (routeRequestOptions == null) {
            throw new NullPointerException();
          }
          return Optional.of(routeRequestOptions);
        }
      }
    }
    return Optional.absent();
  }

  @Override
  public final Object resolveMyLocationRequest(DirectionsOptions options) {
    Waypoint start = options.getStart();
    Optional retVal;
    // Both a missing start and any start other than My location are rejected.
    if ((start == null) || (start.entityType != EntityType.ENTITY_TYPE_MY_LOCATION)) {
      options.getStart();
      retVal = Optional.absent();
    } else {
      // Fall back to the travel mode from the settings; only on-road modes are accepted.
      TravelMode routeType = options.getRouteType();
      // An explicit route type in the options takes precedence over the one from settings.
      if (routeType == null) {
        routeType = TravelModes.getTravelMode(settings);
      }
      // A mode that is not on-road clears routeType, which leads to rejection below.
      if (!TravelModes.isOnRoad(routeType)) {
        routeType = null;
      }
      if (routeType != null) {
        // Two-wheeler falls back to DRIVE when it is disabled, so the request still proceeds.
        if (routeType == TravelMode.TWO_WHEELER) {
          routeType = travelModeSelector.isTwoWheelerEnabled()
               ? routeType : TravelMode.DRIVE;
        }

        // Make sure all waypoints are resolvable:
        ImmutableList<Waypoint> waypoints = options.getWaypoints();
        // This stays null for an empty waypoint list, so a request without waypoints is rejected
        // just like one with an unresolvable waypoint.
        ImmutableList<Waypoint> resolvedWaypoints = null;
        if (!waypoints.isEmpty()) {
          // The saved-places map is built only when there are waypoints, so the personal places
          // store is not fetched otherwise.
          EnumMap placemarkMap =
              RouteTextFormatter.buildEnumMap(personalPlacesLazy.get().getPlaces());
          ImmutableList.Builder<Waypoint> builder = ImmutableList.builder();
          // Breaking out of the labelled block skips builder.build() and leaves resolvedWaypoints
          // null. A single unresolvable waypoint rejects the whole request.
          resolveAll: {
            for (Waypoint waypoint : waypoints) {
              Waypoint resolvedWaypoint = waypoint.resolve(placemarkMap).resolved;
              if (!resolvedWaypoint.isResolved()) {
                // We have a waypoint that can't be resolved, aborting:
                resolvedWaypoints = null;
                break resolveAll;
              }

              builder.add(resolvedWaypoint);
            }
            resolvedWaypoints = builder.build();
          }
        }

        if (resolvedWaypoints != null) {
          // The start is MyLocation, and all the waypoints are resolved; we should use turn-by-turn.
          DirectionsOptions newOptions = options.toBuilder()
              .setRouteType(routeType).setWaypoints(resolvedWaypoints).build();

          // The new options carry the possibly substituted route type and the resolved waypoints
          // in their original order.
          RouteRequestOptions routeRequestOptions =
              new RouteRequestOptions();
          routeRequestOptions.myLocationStart = true;
          routeRequestOptions.resetRoute = false;
          routeRequestOptions.options = newOptions;

          retVal = Optional.of(routeRequestOptions);
        } else {
          // No waypoints, or one of them could not be resolved.
          retVal = Optional.absent();
        }
      } else {
        retVal = Optional.absent();
      }
    }
    return retVal;
  }
}
