package com.google.android.apps.gmm.map.geometry;

/**
 * The part of a polyline from point index start up to, not including, point index end. Point
 * indices given to its methods count from start.
 */
public final class PathSegment {
  public final Polyline polyline;
  public final int start;
  public final int end;

  public PathSegment(Polyline polyline, int start, int end) {
    this.polyline = polyline;
    this.start = start;
    this.end = end;
  }

  /** The polyline from start to its last point. */
  public PathSegment(Polyline polyline, int start) {
    this(polyline, start, polyline.size());
  }

  public final WorldPoint pointAt(int index) {
    return polyline.pointAt(start + index);
  }

  public final WorldPoint getVertex(int index) {
    return pointAt(index);
  }

  /** Sets dest to the point at the given index. */
  public final void copyPointTo(int index, WorldPoint dest) {
    int i = 2 * (start + index);
    dest.x = polyline.coords[i];
    dest.y = polyline.coords[i + 1];
    dest.z = 0;
  }

  public final void getPoint(int index, WorldPoint dest) {
    copyPointTo(index, dest);
  }

  /** The smallest box that holds every point of the segment, or null if it has none. */
  public final BoundingBox getBounds() {
    return BoundingBox.fromPackedPoints(Polyline.subPolyline(polyline, start, end));
  }
}
