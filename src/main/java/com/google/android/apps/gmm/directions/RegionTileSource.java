/*
 * Holds a BitmapRegionDecoder over an encoded image and schedules background decodes for the
 * MosaicView. Each page request starts one whole-image subsampled decode, and each tile request
 * starts one DecodeTileTask per tile. The tasks read the volatile cancelled and targetSize fields
 * from other threads to drop stale work.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.BitmapRegionDecoder;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.viewer.data.Size;
import com.google.android.apps.viewer.util.TileInfo;
import com.google.android.apps.viewer.widget.TileSource;
import com.google.common.a.ba;

import java.io.IOException;

import javax.annotation.Nullable;

final class RegionTileSource implements TileSource {
  public final TileZoomController controller;
  public final BitmapRegionDecoder decoder;
  public final Size imageSize;
  public volatile boolean cancelled;
  @Nullable public volatile Size targetSize;

  RegionTileSource(TileZoomController controller, byte[] imageData) throws IOException {
    this.controller = controller;
    // newInstance throws IOException when the bytes cannot be decoded as an image, and the
    // constructor passes it on.
    decoder = BitmapRegionDecoder.newInstance(imageData, 0, imageData.length, true);
    imageSize = new Size(decoder.getWidth(), decoder.getHeight());
  }

  @Override
  public final synchronized void requestPageBitmap(Size size) {
    // A new decode starts only when ba.a rejects the incoming size against the current target. The
    // method is synchronized so that writing targetSize and scheduling stay paired for concurrent
    // callers.
    if (!ba.a(size, targetSize)) {
      targetSize = size;
      controller.executor.execute(new SubsampleDecodeTask(this, size), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public final void requestTileBitmaps(Size size, Iterable<TileInfo> iterable) {
    // The sample is the rounded ratio of image width to requested width. For example, 4000/1000
    // gives 4 and 4000/1500 gives 3. A width of 0 makes the float ratio infinite, which rounds to
    // Integer.MAX_VALUE.
    int sample = Math.round((float) imageSize.width / size.width);
    for (TileInfo tile : iterable) {
      controller.executor.execute(
          new DecodeTileTask(this, tile, sample, size), ThreadType.BACKGROUND_THREADPOOL);
    }
  }
}
