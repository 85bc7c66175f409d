package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A listener for every segment laid out along the polyline.
 */
interface SegmentListener {
  /**
   * Notifies of a segment (from, to) of the polyline.
   */
  void onSegment(WorldPoint from, WorldPoint to, int polylineIndex);
}
