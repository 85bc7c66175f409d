package com.google.android.apps.gmm.map.geometry;

/**
 * Represents a region of world points.
 */
public interface ShapeRegion {

  /**
   * Gets the bounding box for the region.
   */
  BoundingBox getBounds();

  /**
   * Returns true if the region contains the given point.
   */
  boolean containsPoint(WorldPoint point);

  /**
   * Returns true if this region intersects the given region.
   */
  boolean intersects(Region region);

}
