/*
 * Deferred renderer handed to PictureCache.getBitmap, which calls get only when neither cache tier
 * has a bitmap for the key. It keeps the picture and the pixel bounds, size and config it was
 * built with.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;
import com.google.common.base.Supplier;

/** Supplies a bitmap rendered from a picture to the picture cache. */
final class BitmapSupplier implements Supplier {

  private final Picture picture;

  private final ReadOnlyRectF bounds;

  private final int width;

  private final int height;

  private final Bitmap.Config config;

  BitmapSupplier(
      Picture picture, ReadOnlyRectF bounds, int width, int height, Bitmap.Config config) {
    this.picture = picture;
    this.bounds = bounds;
    this.width = width;
    this.height = height;
    this.config = config;
  }

  @Override
  public Object get() {
    // Each call allocates a fresh bitmap of width by height and stretches the picture to fill
    // bounds inside it.
    return BitmapUtils.drawPictureToBitmap(
        picture,
        bounds.getLeft(),
        bounds.getTop(),
        bounds.getRight(),
        bounds.getBottom(),
        width,
        height,
        config);
  }
}
