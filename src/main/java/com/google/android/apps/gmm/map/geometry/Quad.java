package com.google.android.apps.gmm.map.geometry;

/**
 * A four-sided patch of ground, its corners held in order around it: bottom-left, bottom-right,
 * top-right, top-left.
 */
public class Quad extends ViewShape {
  public Quad(WorldPoint[] corners) {
    super(corners);
  }

  public static Quad fromPoints(WorldPoint bottomLeft, WorldPoint bottomRight, WorldPoint topLeft,
      WorldPoint topRight) {
    return new Quad(new WorldPoint[] {bottomLeft, bottomRight, topRight, topLeft});
  }

  public final boolean contains(WorldPoint point) {
    return containsPoint(point);
  }
}
