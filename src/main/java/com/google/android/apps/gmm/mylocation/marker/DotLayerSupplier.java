/*
 * Supplies a style that the style factory creates from a BitmapSource renderer and the layer id
 * DotOverlay computes statically. Each call to a() asks the factory again with the same renderer
 * and that shared id.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.renderer.BitmapSource;
import com.google.common.a.cu;

final class DotLayerSupplier
    implements cu {
  private final StyleBitmap layer;
  private final BitmapSource renderer;

  @Override
  public final Object a() {
    StyleBitmap factory = layer;
    BitmapSource extension = renderer;
    int dotId = DotOverlay.dotLayerId;
    return factory.styleFactory.createFromRenderer(extension, dotId);
  }

  DotLayerSupplier(StyleBitmap layer, BitmapSource renderer) {
    this.layer = layer;
    this.renderer = renderer;
  }
}
