/*
 * Lists the map camera modes and sorts them with two predicates: one for modes where the current
 * location matters, and one for modes that can sit alongside a route overview.
 */
package com.google.android.apps.gmm.navigation.ui.camera.api;

/**
 * Represents the camera mode for the map.
 */
public enum CameraMode {
  FOLLOWING,
  FREE_MOVEMENT,
  OVERVIEW,
  INSPECT_STEP,
  INSPECT_RESULTS_ON_MAP_WITH_LOCATION,
  INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION,
  INSPECT_POINT_ON_ROUTE,
  INSPECT_ROUTE_SECTION,
  INSPECT_POINT_ON_MAP;

  /**
   * True for five modes, including both results modes; OVERVIEW, FREE_MOVEMENT,
   * INSPECT_ROUTE_SECTION and INSPECT_POINT_ON_MAP return false.
   */
  public final boolean isLocationRelevant() {
    return this == FOLLOWING
        || this == INSPECT_STEP
        || this == INSPECT_POINT_ON_ROUTE
        || this == INSPECT_RESULTS_ON_MAP_WITH_LOCATION
        || this == INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION;
  }

  public final boolean isRouteOverviewCompatible() {
    return this == FOLLOWING
        || this == OVERVIEW
        || this == INSPECT_ROUTE_SECTION
        || this == INSPECT_RESULTS_ON_MAP_WITH_LOCATION
        || this == INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION;
  }
}
