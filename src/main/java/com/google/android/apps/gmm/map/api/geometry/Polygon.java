package com.google.android.apps.gmm.map.api.geometry;

import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A simple polygon of world points, convex or not, with its vertices in order around it.
 */
public final class Polygon extends Region {
  private final WorldPoint[] vertices;

  public Polygon(WorldPoint[] vertices) {
    this.vertices = vertices;
  }

  @Override
  public int getVertexCount() {
    return vertices.length;
  }

  @Override
  public WorldPoint getVertex(int index) {
    return vertices[index];
  }

  /** Whether the point is inside, by the even-odd rule: a ray to the right crosses an odd number of edges. */
  @Override
  public boolean containsPoint(WorldPoint point) {
    boolean inside = false;
    for (int i = 0, j = vertices.length - 1; i < vertices.length; j = i++) {
      WorldPoint a = vertices[i];
      WorldPoint b = vertices[j];
      if ((a.y > point.y) != (b.y > point.y)) {
        double crossX = a.x + (double) (b.x - a.x) * (point.y - a.y) / (b.y - a.y);
        if (point.x < crossX) {
          inside = !inside;
        }
      }
    }
    return inside;
  }
}
