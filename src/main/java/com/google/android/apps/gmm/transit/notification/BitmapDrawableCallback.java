package com.google.android.apps.gmm.transit.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.common.util.concurrent.SettableFuture;

/**
 * A {@link DrawableCallback} that renders a non-null {@link Drawable} to a {@link Bitmap}
 * and passes the result to the future.
 */
public final class BitmapDrawableCallback implements DrawableCallback {
  private final SettableFuture<Bitmap> future;
  private final int size;

  @Override
  public void onDrawable(Drawable drawable) {
    // A null drawable leaves the future unset; only a non-null drawable completes it.
    if (drawable != null) {
      // The bitmap is always size by size, so 256 by 256 at 4 bytes per pixel, or 262144 bytes.
      future.set(BitmapUtils.drawDrawableToBitmap(drawable, size, size, Bitmap.Config.ARGB_8888));
    }
  }

  public BitmapDrawableCallback(SettableFuture<Bitmap> future, int size) {
    this.future = future;
    // The requested size is not used; bitmaps are always 256 pixels square.
    this.size = 256;
  }
}
