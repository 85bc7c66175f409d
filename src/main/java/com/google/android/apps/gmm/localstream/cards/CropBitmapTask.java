/*
 * Runs on the picker's executor once a tile bitmap arrives. It crops the bitmap to the stored Rect
 * and passes the copy to the owner's bitmapFuture, skipping this when either of them is null.
 * hideOverlays() runs in both cases.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;
import android.graphics.Rect;

final class CropBitmapTask implements Runnable {

  private final TileBitmapCallback callback;
  private final Bitmap bitmap;
  private final Rect bounds;

  CropBitmapTask(TileBitmapCallback callback, Bitmap bitmap, Rect bounds) {
    this.callback = callback;
    this.bitmap = bitmap;
    this.bounds = bounds;
  }

  @Override
  public final void run() {
    TileBitmapCallback callback = this.callback;
    Bitmap bitmap = this.bitmap;
    Rect bounds = this.bounds;

    com.google.common.util.a.d_2 bitmapFuture = callback.owner.bitmapFuture;
    if (bitmapFuture != null && bitmap != null) {
      bitmapFuture.b(
          Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height()));
    }
    callback.owner.hideOverlays();
  }
}
