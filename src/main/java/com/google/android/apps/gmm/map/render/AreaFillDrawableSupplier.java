/*
 * Wraps the bitmap from the given supplier in a texture named area_fill, clamped at the edges and
 * nearest filtered, so a 1x1 bitmap samples as one flat color.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.gmm.renderer.TextureData;
import com.google.android.apps.gmm.renderer.TextureFilter;
import com.google.android.apps.gmm.renderer.TextureWrap;
import com.google.common.base.Supplier;

final class AreaFillDrawableSupplier implements Supplier {

  private final Supplier bitmapSupplier;

  AreaFillDrawableSupplier(Supplier supplier) {
    bitmapSupplier = supplier;
  }

  @Override
  public Texture get() {
    // Each call builds a new texture; AbstractAreaOverlay memoizes this supplier so it runs once
    // per overlay.
    TextureData texture = new TextureData((Bitmap) bitmapSupplier.get(), false);
    return new Texture("area_fill", texture, TextureWrap.CLAMP_TO_EDGE, TextureFilter.NEAREST);
  }
}
