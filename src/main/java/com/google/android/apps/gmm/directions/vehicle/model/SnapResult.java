package com.google.android.apps.gmm.directions.vehicle.model;

/**
 * The possible results when trying to snap a departure location to a station status' polyline.
 */
public enum SnapResult {
  /**
   * Only SNAPPED means the location lies on the polyline; the other values name why snapping
   * failed.
   */
  SNAPPED,
  UNSNAPPED_BECAUSE_NO_POLYLINE,
  UNSNAPPED_BECAUSE_TOO_FAR,
  UNSNAPPED_BECAUSE_BACKWARDS
}
