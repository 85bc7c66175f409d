/*
 * Declares the two abstract builders of MyLocationUiController instances: one takes a waypoint
 * list with a selected position, insert type and camera listener, the other takes only flags, a
 * search mode and an optional place listener; subclasses supply both.
 */
package com.google.android.apps.gmm.mylocation.api;

import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.RouteRequest4;
import com.google.common.c.en;
import com.google.maps.proto.entity.directions.TravelMode;

/**
 * Factory which can help create location controllers.
 */
public abstract class MyLocationControllerFactory {

  public abstract MyLocationUiController createController(
      en<Waypoint> allWaypoints,
      int selectedWaypoint,
      InsertType insert,
      @f.a.a_2 TravelMode mode,
      boolean hidePlace,
      @f.a.a_2 RouteRequest4 request,
      CameraListener listener);

  /**
   * Unlike createController, this takes no waypoints, route request or camera listener; mode and
   * listener are annotated nullable.
   */
  public abstract MyLocationUiController createDirectionsController(
      boolean attachPlace,
      @f.a.a_2 TravelMode mode,
      boolean isTripDirections,
      LocationSearchMode searchMode,
      @f.a.a_2 DirectionsPlaceListener listener);

}
