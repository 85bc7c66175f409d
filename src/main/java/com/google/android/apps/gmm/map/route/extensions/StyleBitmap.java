package com.google.android.apps.gmm.map.route.extensions;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;

/**
 * Builds the styled objects that route extensions draw (lines, labels, bitmap styles) through the
 * map's object factory; its style factory is the factory's style cache.
 */
public final class StyleBitmap {
  public final MapObjectFactory map;
  public final LabelBitmapFactory styleFactory;

  public StyleBitmap(MapObjectFactory map) {
    this.map = map;
    this.styleFactory = map.getStyleCache();
  }
}
