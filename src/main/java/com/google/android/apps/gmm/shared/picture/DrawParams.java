/*
 * Immutable bundle of what a ResourceDrawable needs to draw: the cache that supplies bitmaps, the
 * picture and its bounds, the intrinsic size, the bitmap config and the opacity.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

/**
 * Stores parameters necessary to draw an image to the screen.
 *
 */
final class DrawParams {
  public final PictureCache cache;
  public final Picture picture;
  public final ReadOnlyRectF bounds;
  public final int width;
  public final int height;
  public final Bitmap.Config config;
  /**
   * Holds the PixelFormat value that ResourceHolder passes in; getOpacity returns it unchanged.
   */
  public final int opacity;

  DrawParams(PictureCache cache, Picture picture, ReadOnlyRectF bounds, int width, int height,
      Bitmap.Config config, int opacity) {
    this.cache = cache;
    this.picture = picture;
    this.bounds = bounds;
    this.width = width;
    this.height = height;
    this.config = config;
    this.opacity = opacity;
  }
}
