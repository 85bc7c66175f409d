/*
 * Supplies the placeholder icon for hotel name labels. It draws a one-by-one ARGB_8888 bitmap and
 * turns it into an icon with the manager's label bitmap factory. HotelMarkerManager memoizes this
 * supplier, so the bitmap is built at most once and shared by every label.
 */
package com.google.android.apps.gmm.hotels.markers;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.a.Supplier;

final class BlankBitmapSupplier
  implements Supplier<RenderContext>
{
  private final HotelMarkerManager owner;

  BlankBitmapSupplier(HotelMarkerManager owner)
  {
    this.owner = owner;
  }

  @Override
  public final RenderContext get() {
    HotelMarkerManager manager = owner;
    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // Color 0 has zero alpha, so the single pixel is fully transparent.
    new Canvas(bitmap).drawColor(0);
    return manager.styleFactoryProvider.get().createIcon(bitmap);
  }
}
