/*
 * Adds each walked segment's straight-line length into index 0 of a caller-owned float array,
 * where the caller reads the total after walking.
 */
package com.google.android.apps.gmm.directions.vehicle;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/** Accumulates distance over an entire set of walked segments. */
final class DistanceAccumulator implements SegmentListener {

  private final float[] totalLength;

  @Override
  public final void onSegment(WorldPoint from, WorldPoint to, int polylineIndex) {
    totalLength[0] += (float) Math.sqrt(from.distanceSquaredTo(to));
  }

  DistanceAccumulator(float[] totalLength) {
    this.totalLength = totalLength;
  }
}
