/*
 * Wraps an already-decoded Bitmap as a drawable spec. Each createDrawable call makes a new
 * BitmapDrawable over the same bitmap, using the context's resources so the bitmap is scaled for
 * the display density.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapValue extends DrawableValue {
  private final Bitmap bitmap;

  public BitmapValue(Object[] ref, Bitmap bitmap) {
    super(ref);
    this.bitmap = bitmap;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
