package com.google.android.apps.gmm.map.routing.trip;

/** How a waypoint insertion changes a trip's waypoints. */
public enum InsertType {
  /** The waypoint is added as a new stop. */
  INSERT,
  /** The waypoint is a parking spot attached to the destination. */
  ATTACH_PARKING
}
