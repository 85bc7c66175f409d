/*
 * Turns a directions request from an external invocation into a task that shows one of the
 * request's waypoints as a place on the car screen. Both entry points end in openDirections, so
 * neither the precomputed route nor the directions mode affects the result.
 */
package com.google.android.apps.gmm.car.route;

import android.content.res.Resources;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.externalinvocation.handlers.DirectionsCallback;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.gu;

/**
 * Shows a waypoint of a directions request on the car projection.
 */
final class CarDirectionsCallback implements DirectionsCallback {
  private final CarSession session;

  CarDirectionsCallback(CarSession session) {
    this.session = session;
  }

  @Override
  @f.a.a_2
  public final Runnable openDirectionsWithRoute(DirectionsRequest request, RouteData route,
      DirectionsMode mode) {
    return openDirections(request, mode);
  }

  @Override
  @f.a.a_2
  public final Runnable openDirections(DirectionsRequest request, DirectionsMode mode) {
    CarSession session = this.session;
    // When no waypoint is obtained from the request's waypoints, the method returns null and so
    // gives the caller no task to run.
    Waypoint waypoint = (Waypoint) gu.a(request.waypoints, null);
    if (waypoint == null) {
      return null;
    }
    Resources res = session.application.getResources();
    PlaceListItem entity = PlaceListItem.fromWaypoint(waypoint, res, null);
    return new CarShowPlaceTask(session, entity, false);
  }
}
