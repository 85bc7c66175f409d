/*
 * Starts directions from the current location to a chosen place. navigateToDestination turns the
 * place details into a Waypoint, getDestinationFromWaypoint copies whatever location data that
 * waypoint has into a commute waypoint, and the finished request goes to the injected
 * DirectionsApi. Nothing happens when the commute flag in the server parameters is off. A place
 * with no usable location data is only logged, and no request is sent.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.directions.api.AutoDirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBase;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBuilder;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBuilderBase;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.h.c_2;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;

public class CommuteDirectionsLauncher {

  private static final c_2 LOG = c_2.a("com/google/android/apps/gmm/home/cards/transit/commutev2/b");

  private final Context context;
  private final ServerParameters netConfig;
  private final DirectionsApi directionsDispatcher;

  @f.b.a_2
  public CommuteDirectionsLauncher(
      Application application, ServerParameters parameters,
      DirectionsApi directionsDispatcher) {
    context = application;
    netConfig = parameters;
    this.directionsDispatcher = directionsDispatcher;
  }

  /**
   * Opens directions from the current location to the given place, if the feature is enabled.
   */
  public void navigateToDestination(PlaceDetails details, @f.a.a_2 FragmentState resultView) {
    // With the flag off, the call returns silently: no log message and no dispatch.
    if (netConfig.getTransitPagesParameters().commuteEnabled) {
      Waypoint waypoint = Waypoint.fromPlaceDetails(details, context);
      CommuteWaypointBase destination = getDestinationFromWaypoint(waypoint);
      if (destination != null) {
        // The request keeps the current fragment instead of swapping it, and its source is the
        // current location.
        DirectionsRequestBuilder requestBuilder = new AutoDirectionsRequestBuilder()
            .setSwapWithCurrentFragment(false)
            .setSource(new CommuteWaypointBuilder().setUseCurrentLocation(false)
                .setUseCurrentLocation(true)
                .build())
            .setDestination(destination);
        // resultView may be null; in that case the builder's own result view mode is left
        // unchanged.
        if (resultView != null) {
          requestBuilder.setResultViewMode(resultView);
        }
        directionsDispatcher.dispatch(requestBuilder.build());
      } else {
        Logger.logMessage("Invalid destination.");
      }
    }
  }

  private static CommuteWaypointBase getDestinationFromWaypoint(Waypoint waypoint) {
    // Any one of these is enough: a waypoint with no coordinates and an invalid feature id still
    // qualifies if it is typed HOME or WORK.
    boolean isValidDestination = waypoint.latLng != null
        || FeatureId.isValid(waypoint.featureId)
        || waypoint.entityType == EntityType.ENTITY_TYPE_HOME
        || waypoint.entityType == EntityType.ENTITY_TYPE_WORK;
    if (!isValidDestination) {
      return null;
    }
    // Each available piece is copied on its own, so a waypoint with both coordinates and a valid
    // feature id carries both into the destination.
    CommuteWaypointBuilderBase builder = new CommuteWaypointBuilder().setUseCurrentLocation(false);
    if (waypoint.latLng != null) {
      builder.setLatLng(waypoint.latLng);
    }
    if (FeatureId.isValid(waypoint.featureId)) {
      builder.setFeatureId(waypoint.featureId);
    }
    if (waypoint.entityType == EntityType.ENTITY_TYPE_HOME
        || waypoint.entityType == EntityType.ENTITY_TYPE_WORK) {
      builder.setAliasType(RouteTextFormatter.aliasTypeFor(waypoint.entityType));
    }
    // A null or empty display name is skipped, leaving the name unset.
    String displayName = waypoint.getDisplayName(false);
    if (!TextUtils.isEmpty(displayName)) {
      builder.setName(displayName);
    }

    return builder.build();
  }
}
