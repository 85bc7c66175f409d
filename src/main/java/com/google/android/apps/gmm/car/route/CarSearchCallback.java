/*
 * Converts place details results into tasks that show the place on the car screen. A raw request
 * is turned into a Waypoint built from its destination, title and feature id. A resolved Place
 * instead supplies its own waypoint, title, subtitle and address. Either way the result is a
 * CarShowPlaceTask for the session.
 */
package com.google.android.apps.gmm.car.route;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.externalintent2.handlers.PlaceDetailsResponseListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.TransitRequest2;
import com.google.maps.geo.GeoPoint;

/**
 * Shows the place of a place details response on the car projection.
 */
final class CarSearchCallback implements PlaceDetailsResponseListener {
  private final CarSession session;

  CarSearchCallback(CarSession session) {
    this.session = session;
  }

  @Override
  public final Runnable handleResponse(TransitRequest2 request) {
    CarSession session = this.session;
    Resources res = session.application.getResources();
    LatLng2 latlng = null;

    // Bit 4 of bitField0 marks a destination; without it latlng stays null. A null destination
    // falls back to the default instance, and latlng is then built from that instance's values.
    if ((request.bitField0 & 4) == 4) {
      GeoPoint destination = request.destination;
      if (destination == null) {
        destination = GeoPoint.DEFAULT_INSTANCE;
      }
      latlng = !((destination != null) && true) ? null
          : new LatLng2(destination.latitude_, destination.longitude_);
    }
    String title = null;
    // Title order is sessionToken when bit 2 is set, else the lat/lng string, else null. For a
    // bitField0 of 4 the title is the coordinate string; for 6 it is sessionToken.
    if ((request.bitField0 & 2) == 2) {
      title = request.sessionToken;
    } else if (latlng != null) {
      title = latlng.toLatLngString();
    }
    PlaceMarkerBuilder placeMarkerBuilder = Waypoint.builder();
    placeMarkerBuilder.title = title;
    placeMarkerBuilder.featureId = FeatureId.parseOrNull(request.requestId);
    placeMarkerBuilder.latLng = latlng;
    PlaceListItem entity = PlaceListItem.fromWaypoint(
        new Waypoint(placeMarkerBuilder), res, null);
    return new CarShowPlaceTask(session, entity, false);
  }

  @Override
  public final Runnable handleResponse(Place place) {
    CarSession session = this.session;
    Waypoint waypoint = place.getWaypoint();
    PlaceListItem entity = new PlaceListItem(waypoint, place.getTitle(true),
        place.getSubtitle(), place.getFormattedAddress(), place, null, false);
    return new CarShowPlaceTask(session, entity, false);
  }
}
