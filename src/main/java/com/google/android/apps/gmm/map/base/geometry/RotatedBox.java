package com.google.android.apps.gmm.map.base.geometry;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/** A box of world units around a center, turned by a bearing in degrees. */
public final class RotatedBox {
  public final WorldPoint center;
  public final int width;
  public final int height;
  public final float bearing;

  public RotatedBox(WorldPoint center, int width, int height, float bearing) {
    this.center = center;
    this.width = width;
    this.height = height;
    this.bearing = bearing;
  }
}
