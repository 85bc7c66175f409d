/*
 * Drawable value holding one avatar bitmap; callers also pass that bitmap as the only element of
 * values to the ag constructor.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.ag;

final class BitmapDrawableWrapper extends ag {

  private final Bitmap bitmap;

  BitmapDrawableWrapper(Object[] values, Bitmap bitmap) {
    super(values);
    this.bitmap = bitmap;
  }

  /**
   * Each call builds a new BitmapDrawable over the same bitmap, using the given context's
   * resources so it scales for that context's density.
   */
  @Override
  public final Drawable createDrawable(Context context) {
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
