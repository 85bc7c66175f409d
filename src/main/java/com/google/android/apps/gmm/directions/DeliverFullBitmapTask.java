/*
 * Puts a whole-image subsampled bitmap on the MosaicView as its page bitmap. This happens only
 * while the request it answers is still current: the source must not be cancelled, and ba.a must
 * accept requestedSize together with the source's targetSize. Otherwise the bitmap is recycled.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.Bitmap;

import com.google.android.apps.viewer.data.Size;
import com.google.android.apps.viewer.widget.MosaicView;
import com.google.common.a.ba;

final class DeliverFullBitmapTask implements Runnable {
  private final RegionTileSource loader;
  private final Size requestedSize;
  private final Bitmap bitmap;

  DeliverFullBitmapTask(RegionTileSource loader, Size requestedSize, Bitmap bitmap) {
    this.loader = loader;
    this.requestedSize = requestedSize;
    this.bitmap = bitmap;
  }

  // Task running on the main thread, passing the subsampled page bitmap to the UI.
  @Override
  public final void run() {
    RegionTileSource loader;
    // targetSize may have changed while SubsampleDecodeTask was decoding, so a newer request makes
    // this result stale.
    if (!this.loader.cancelled && ba.a(
        requestedSize, (loader = this.loader).targetSize)) {
      MosaicView mosaicView = loader.controller.mosaicView;
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
        // Clearing the placeholder before setting pageBitmap and invalidating makes the next draw
        // show the decoded image.
        mosaicView.placeholder = null;
        mosaicView.pageBitmap = bitmap;
        mosaicView.invalidate();
        return;
      } else {
        throw new NullPointerException("Use removePageBitmap() instead.");
      }
    } else {
      RegionTileSource regionTileSource = this.loader;
      boolean canceled = regionTileSource.cancelled;
      Size target = regionTileSource.targetSize;
      // Recycling frees the pixel memory of a result that will never be shown.
      bitmap.recycle();
    }
  }
}
