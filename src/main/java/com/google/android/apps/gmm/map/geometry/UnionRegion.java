/*
 * Treats several ShapeRegion members as one region. A point or region counts as inside when the
 * stored bounds test passes and then at least one member matches, checked in list order with an
 * early exit.
 */
package com.google.android.apps.gmm.map.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of ShapeRegion that represents a combination of simple individual regions.
 */
public final class UnionRegion implements ShapeRegion {

  public static final BoundingBox EMPTY_BOUNDS;

  public final List<ShapeRegion> regions = new ArrayList<>();
  /**
   * Nothing in this class updates bounds when regions changes, so both checks depend on whoever
   * fills regions also setting bounds.
   */
  public BoundingBox bounds = EMPTY_BOUNDS;

  static {
    // The default box is a single point at the minimum int corner.
    WorldPoint corner = new WorldPoint(Integer.MIN_VALUE, Integer.MIN_VALUE);
    EMPTY_BOUNDS = new BoundingBox(corner, corner);
  }

  @Override
  public BoundingBox getBounds() {
    return bounds;
  }

  @Override
  public boolean containsPoint(WorldPoint point) {
    if (bounds.containsPoint(point)) {
      for (int i = 0; i < regions.size(); ++i) {
        if (regions.get(i).containsPoint(point)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean intersects(Region region) {
    if (bounds.intersects((Region) region.getBounds())) {
      for (int i = 0; i < regions.size(); ++i) {
        if (regions.get(i).intersects(region)) {
          return true;
        }
      }
    }
    return false;
  }
}
