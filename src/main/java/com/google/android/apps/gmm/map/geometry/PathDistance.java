package com.google.android.apps.gmm.map.geometry;

/**
 * Metrics for a projection onto a path, each metric is in world units.
 */
public final class PathDistance {

  /**
   * The total length of the path.
   */
  public double length;

  /**
   * The length from the path's start to the projection point.
   */
  public double offset;
}
