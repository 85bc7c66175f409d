/*
 * Pairs a screen point with a pixel radius; MarkerLayout offsets by the radius and sizes by twice
 * it.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Shared state for offset computation.
 */
final class MarkerOffset {

  public final WorldPoint point;
  public final int radius;

  public MarkerOffset(WorldPoint point, int radius) {
    this.point = point;
    this.radius = radius;
  }
}
