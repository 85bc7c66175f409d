package com.google.android.apps.gmm.directions.routing;

/**
 * Defines the multi-waypoint mode of the requested route.
 */
public enum WaypointMode {
   OFF,
   MULTI_WAYPOINT,
   PARKING
}
