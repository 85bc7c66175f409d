package com.google.android.apps.gmm.map.geometry;

/**
 * The four ground corners a camera sees: bottom-left, bottom-right, then right and left on the
 * far edge. The camera writes them in place and calls update().
 */
public class FrustumCorners extends Quad {
  public FrustumCorners(WorldPoint[] points) {
    super(points);
  }

  /** The corners as a quad, in the order Quad keeps them. */
  public final Quad getQuad() {
    return this;
  }
}
