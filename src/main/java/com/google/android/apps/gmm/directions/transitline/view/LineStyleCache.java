/*
 * Keeps the render contexts made for transit line styles in a SparseArray keyed by int color, next
 * to the map object factory and the style factory taken from it, which TransitLineOverlay uses to
 * release them.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.util.SparseArray;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;

/**
 * LineStyleCache keeps the line styles that were created, keyed by line color.
 */
public final class LineStyleCache {

  public final SparseArray<RenderContext> polylines = new SparseArray<>();
  public final MapObjectFactory map;
  public final LabelBitmapFactory styleFactory;

  @f.b.a_2
  public LineStyleCache(MapObjectFactory map) {
    this.map = map;
    this.styleFactory = map.getStyleCache();
  }
}
