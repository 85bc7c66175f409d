/*
 * Creates a new 1x1 ARGB_8888 bitmap on each call; each overlay memoizes the shared instance on
 * its own, so every overlay gets its own bitmap.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.common.base.Supplier;

final class BlankBitmapSupplier implements Supplier {

  public static final Supplier INSTANCE = new BlankBitmapSupplier();

  @Override
  public Bitmap get() {
    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
  }

  private BlankBitmapSupplier() {}
}
