/*
 * Abstract builder for BitmapKey in which each setter returns the builder so calls can be chained,
 * and build yields the finished key.
 */
package com.google.android.apps.gmm.shared.picture;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

public abstract class BitmapKeyBuilder {
  public abstract BitmapKeyBuilder setPicture(Picture picture);
  public abstract BitmapKeyBuilder setPictureBounds(ReadOnlyRectF rect);
  public abstract BitmapKeyBuilder setBitmapConfig(Bitmap.Config config);
  public abstract BitmapKeyBuilder setBitmapWidth(int width);
  public abstract BitmapKeyBuilder setBitmapHeight(int width);
  public abstract BitmapKey build();

}
