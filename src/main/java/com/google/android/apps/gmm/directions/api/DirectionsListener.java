package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;

/** Shows the directions routes on the map and takes them away again. */
public interface DirectionsListener {

  /** Stops showing anything and lets go of the map; mirrors the attach that started it. */
  void detach();

  void recenterCamera();

  void resetTilt();

  /** Takes the route away after navigation, resetting the markers too. */
  void stopNavigation();

  /** Takes the route away, keeping the markers. */
  void closeDirections();

  void onMapStateChanged(RouteDisplayMode mode, boolean highlighted);

  /** Shows the given waypoint while its route is requested. */
  void onRouteRequested(Waypoint waypoint);

  /** Whether a route is shown. */
  boolean hasActiveRoute();
}
