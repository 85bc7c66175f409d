package com.google.android.apps.gmm.map.geometry;

/**
 * A convex polygon of world points, such as the ground area a camera sees. The points are changed
 * in place by their owner, who then calls update() to refresh the cached bounds.
 */
public class ViewShape extends Region {
  /** The vertices, in order around the polygon; corners is the same array. */
  public final WorldPoint[] points;
  public final WorldPoint[] corners;
  private BoundingBox bounds;
  private Envelope envelope;

  public ViewShape(WorldPoint[] points) {
    this.points = points;
    this.corners = points;
    update();
  }

  /** Recomputes the bounds after the points have changed. */
  public final void update() {
    bounds = super.getBounds();
    envelope = new Envelope(bounds);
  }

  @Override
  public final BoundingBox getBounds() {
    return bounds;
  }

  public final BoundingBox getFrustumBounds() {
    return bounds;
  }

  public final Envelope getEnvelope() {
    return envelope;
  }

  public final Region getSource() {
    return this;
  }

  @Override
  public final int getVertexCount() {
    return points.length;
  }

  @Override
  public final WorldPoint getVertex(int index) {
    return points[index];
  }

  /** True when the point lies on the inner side of every edge (or on one), whichever way round. */
  @Override
  public final boolean containsPoint(WorldPoint point) {
    boolean anyPositive = false;
    boolean anyNegative = false;
    for (int i = 0; i < points.length; i++) {
      WorldPoint a = points[i];
      WorldPoint b = points[(i + 1) % points.length];
      long cross = (long) (b.x - a.x) * (point.y - a.y) - (long) (b.y - a.y) * (point.x - a.x);
      anyPositive |= cross > 0;
      anyNegative |= cross < 0;
    }
    return !(anyPositive && anyNegative);
  }
}
