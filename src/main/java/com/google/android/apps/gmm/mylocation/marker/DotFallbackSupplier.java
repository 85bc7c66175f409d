/*
 * Builds the dot label for DotOverlay's byte-tagged constructor, much like DotBitmapSupplier. It
 * passes a fixed size argument of 4 and changes no pose after creation, so the label keeps
 * whatever scale createLabel gives it. It marks the owner ready first, which lets reset remove the
 * label later.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.api.camera.bitmap.BitmapMode;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.common.a.cu;

final class DotFallbackSupplier
    implements cu {
  private final DotOverlay owner;
  private final StyleBitmap layer;
  private final DotIcon icon;
  private final int zoom;

  @Override
  public final Object a() {
    owner.ready = true;
    StyleBitmap factory = layer;
    DotIcon icon = this.icon;
    int zoomMin = this.zoom;
    return factory.createLabel(0.0D, 0.0D, 4, 0.0F, 2.0F, true, icon.image.a(), false, false, BitmapMode.DEFAULT, OverlayZoom.of(zoomMin));
  }

  DotFallbackSupplier(DotOverlay owner, StyleBitmap layer,
                      DotIcon icon, int zoom) {
    this.owner = owner;
    this.layer = layer;
    this.icon = icon;
    this.zoom = zoom;
  }
}
