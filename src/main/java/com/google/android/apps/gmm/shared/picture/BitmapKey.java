/*
 * Abstract key naming the picture, bounds, config and pixel size of a rendered bitmap;
 * PictureCache uses it to look bitmaps up.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

/**
 * Represents the draw parameters associated with an image.
 *
 */
public abstract class BitmapKey {
  public abstract Picture getPicture();
  public abstract ReadOnlyRectF getPictureBounds();
  public abstract Bitmap.Config getBitmapConfig();
  public abstract int getBitmapWidth();
  public abstract int getBitmapHeight();
}
