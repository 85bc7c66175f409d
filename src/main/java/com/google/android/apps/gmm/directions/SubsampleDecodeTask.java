/*
 * Decodes the whole image at reduced resolution for one requested size on the background pool and
 * posts the bitmap to DeliverFullBitmapTask on the UI thread. Work is skipped when the source is
 * cancelled or ba.a rejects requestedSize against the source's current targetSize. The same check
 * runs again at delivery, because the target can change during the decode.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.viewer.data.Size;
import com.google.common.a.ba;

final class SubsampleDecodeTask implements Runnable {
  private final RegionTileSource loader;
  private final Size requestedSize;

  SubsampleDecodeTask(RegionTileSource loader, Size requestedSize) {
    this.loader = loader;
    this.requestedSize = requestedSize;
  }

  // Task running in background thread pool, computing the initial downsampled image.
  @Override
  public final void run() {
    RegionTileSource loader;
    if (!this.loader.cancelled && ba.a(requestedSize, (loader = this.loader).targetSize)) {
      Size size = loader.imageSize;
      int targetWidth = size.width / requestedSize.width;
      int targetHeight = size.height / requestedSize.height;
      // Taking the larger of the two integer ratios keeps both sides near or under the request.
      // For example, a 4000x3000 image at 1000x1000 gives ratios 4 and 3, so sample 4 yields
      // 1000x750. Integer division floors: 2500/1000 gives 2, so the width is 1250. A zero
      // requested width or height throws ArithmeticException.
      int sampleScale = Math.max(targetWidth, targetHeight);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sampleScale;
      RegionTileSource regionTileSource = loader;
      Bitmap decodeRegion = regionTileSource.decoder.decodeRegion(
          new Rect(0, 0, regionTileSource.imageSize.width, regionTileSource.imageSize.height), options);
      int bitmapWidth = options.outWidth;
      int bitmapHeight = options.outHeight;
      RegionTileSource source = this.loader;
      source.controller.executor.execute(
          new DeliverFullBitmapTask(source, requestedSize, decodeRegion),
          ThreadType.UI_THREAD
      );
    }
  }
}
