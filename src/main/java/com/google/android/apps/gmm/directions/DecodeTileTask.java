/*
 * Decodes one tile of a region-decodable image on a background thread and hands the result to the
 * UI thread. It takes a bitmap from TileBoard.bitmapPool sized to the tile's bounds as the decode
 * target and scales those bounds by the sample size into full-image pixels. It then decodes that
 * region and posts a DeliverTileBitmapTask through the controller's executor. The task does
 * nothing when the source is cancelled or the pool returns no bitmap.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.viewer.data.Size;
import com.google.android.apps.viewer.util.TileBoard;
import com.google.android.apps.viewer.util.TileInfo;

final class DecodeTileTask implements Runnable {
  private final RegionTileSource loader;
  private final TileInfo tile;
  private final int sampleSize;

  DecodeTileTask(RegionTileSource loader, TileInfo tile, int sampleSize, Size size) {
    this.loader = loader;
    this.tile = tile;
    this.sampleSize = sampleSize;
  }

  @Override
  public final void run() {
    if (!loader.cancelled) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      Rect subsampledTileBounds = tile.getBounds();
      Bitmap reusableBitmap = TileBoard.bitmapPool.obtain(
          new Size(subsampledTileBounds.width(), subsampledTileBounds.height()));
      if (reusableBitmap != null) {
        options.inBitmap = reusableBitmap;
        options.inSampleSize = sampleSize;
        // Tile bounds are in subsampled pixels, while decodeRegion takes full-image pixels. For
        // example, sampleSize 4 turns tile bounds (256, 0, 512, 256) into (1024, 0, 2048, 1024).
        // Left and top are floored and right and bottom are ceiled.
        float toFullScale = sampleSize;
        subsampledTileBounds.set(
            (int) Math.floor(subsampledTileBounds.left * toFullScale),
            (int) Math.floor(subsampledTileBounds.top * toFullScale),
            (int) Math.ceil(subsampledTileBounds.right * toFullScale),
            (int) Math.ceil(subsampledTileBounds.bottom * toFullScale)
        );
        try {
          Bitmap bitmap = loader.decoder.decodeRegion(subsampledTileBounds, options);
          // A null result triggers exactly one retry. For example, with an image 1000 pixels high,
          // bottom 1024 becomes 999. If the retry is also null, the null bitmap is still posted.
          if (bitmap == null) {
            // Retry with the bottom edge kept inside the image.
            subsampledTileBounds.bottom = Math.min(
                subsampledTileBounds.bottom, loader.imageSize.height - 1);
            bitmap = loader.decoder.decodeRegion(subsampledTileBounds, options);
          }
          // Delivery goes to the UI thread because DeliverTileBitmapTask writes into view state.
          loader.controller.executor.execute(
              new DeliverTileBitmapTask(loader, tile, bitmap), ThreadType.UI_THREAD);
        } catch (RuntimeException decodeFailure) {
          tile.getBounds();
          throw decodeFailure;
        }
      }
    }
  }
}
