/*
 * Adapts a drawable-value callback so it can take bitmaps, wrapping each one the same way
 * getAvatarDrawable wraps its immediate result.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.graphics.Bitmap;

final class BitmapCallbackWrapper implements com.google.common.a.ca<Bitmap> {

  private final com.google.common.a.ca callback;

  BitmapCallbackWrapper(com.google.common.a.ca callback) {
    this.callback = callback;
  }

  @Override
  public final void a(Bitmap bitmap) {
    callback.a(new BitmapDrawableWrapper(new Object[] {bitmap}, bitmap));
  }
}
