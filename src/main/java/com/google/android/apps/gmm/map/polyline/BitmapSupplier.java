package com.google.android.apps.gmm.map.polyline;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.bitmap.BitmapDataUris;
import com.google.common.a.cu;

/** Creates a transparent bitmap of the style's size and returns its data URI. */
final class BitmapSupplier implements cu {
  @Override
  public final Object a() {
    int size = style.size;
    // A freshly created ARGB_8888 bitmap is fully transparent. createBitmap throws if size is
    // zero, which happens only with no pairs and a zero stroke.
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    return BitmapDataUris.toDataUri(bitmap);
  }

  private final IconStyle style;

  BitmapSupplier(IconStyle style) {
    this.style = style;
  }
}
