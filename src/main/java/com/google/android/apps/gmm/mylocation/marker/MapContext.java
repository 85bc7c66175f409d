/*
 * Holds the LocationIconProvider from which overlays here get icons and their StyleBitmap.
 */
package com.google.android.apps.gmm.mylocation.marker;

public class MapContext {
  public final LocationIconProvider layerFactory;

  public MapContext(LocationIconProvider overlayFactory) {
    layerFactory = overlayFactory;
  }
}
