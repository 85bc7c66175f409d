package com.google.android.apps.gmm.map.geometry;

/**
 * The four ground corners a camera sees: bottom-left, bottom-right, then right and left on the
 * far edge. The camera writes them in place and calls update().
 */
public class FrustumCorners extends ViewShape {
  public FrustumCorners(WorldPoint[] points) {
    super(points);
  }
}
