/*
 * Shows a place for an invocation that carries either a ready place entity or a place details
 * request. createRunnable picks the source by bit 1 of response.attribution.pageSize. When the bit
 * is set, the timeWindow entity becomes a waypoint through PlaceMarkBuilder. When it is clear, a
 * waypoint is built from response.metadata, but only if bit 8 of distanceMeters is set. The
 * waypoint goes to PlaceCallback with a mode fixed at construction.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.model.trip.WaypointBuilder;
import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.maps.geo.GeoPoint;
import com.google.maps.routing2.EntityType;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

public class PlaceDetailsResponseHandler implements ExternalInvocationHandler {

  private final PlaceCallback callback;

  /**
   * Fixed per handler: true sends NAVIGATION mode and false sends DEFAULT, whatever the response
   * holds.
   */
  private final boolean navigation;

  public PlaceDetailsResponseHandler(boolean navigation, PlaceCallback callback) {
    this.navigation = navigation;
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public final EntryIntentType getType() {
    return EntryIntentType.EIT_DIRECTIONS;
  }

  @Override
  public final Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    if (response == null) {
      throw new ExternalInvocationException("null external invocation response");
    }
    Waypoint detailsRequest = null;
    TransitItinerary attribution = (response.attribution == null)
        ? TransitItinerary.DEFAULT_INSTANCE : response.attribution;
    if ((attribution.pageSize & 1) == 0) {
      // With pageSize bit 1 clear and distanceMeters bit 8 also clear, detailsRequest stays null
      // and the call fails below.
      if ((response.distanceMeters & 8) == 8) {
        TransitRequest2 metadata = (response.metadata == null)
            ? TransitRequest2.DEFAULT_INSTANCE : response.metadata;
        PlaceDetailsRequest request = new PlaceDetailsRequest(metadata, null);

        WaypointBuilder builder = Waypoint.builder();
        builder.entityType = EntityType.ENTITY_TYPE_DEFAULT;
        TransitRequest2 requestProto = request.request;
        // The waypoint takes its session token and parsed feature id from the request proto, and
        // coordinates are assigned only when bitField0 bit 4 is set.
        builder.sessionToken = requestProto.sessionToken;
        builder.featureId = FeatureId.parseOrNull(requestProto.fid);
        if ((requestProto.bitField0 & 4) == 4) {
          // When bit 4 is set but destination is null, the default GeoPoint's latitude and
          // longitude are used as coordinates.
          GeoPoint latLngProto = (requestProto.destination == null)
              ? GeoPoint.DEFAULT_INSTANCE : requestProto.destination;
          LatLng2 latLng = (latLngProto == null)
              ? null : new LatLng2(latLngProto.latitude_, latLngProto.longitude_);
          builder.coordinates = latLng;
        }
        detailsRequest = new Waypoint(builder);
      }
    } else {
      // Already has place details.
      RouteDetails entity = (attribution.timeWindow == null)
          ? RouteDetails.DEFAULT_INSTANCE : attribution.timeWindow;
      detailsRequest = new PlaceMarkBuilder().applyEntity(entity).build().toPlace();
    }

    if (detailsRequest == null) {
      throw new ExternalInvocationException("no place details");
    }

    DirectionsMode directionsMode = navigation ? DirectionsMode.NAVIGATION : DirectionsMode.DEFAULT;
    return callback.showPlace(detailsRequest, directionsMode);
  }
}
