/*
 * Fills a paint step slot without changing anything: it accepts every target into any batch and
 * leaves the paint request builder untouched.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.maps.render.config.PaintRequestBuilder;

import java.util.List;

/**
 * A PaintStep that doesn't do anything.
 */
public final class NoOpPaintStep implements PaintStep {

  /**
   * Not read by either method here.
   */
  public int zoomLevel = -1;

  @Override
  public final boolean accept(List<TileRequest2> currentSources, TileRequest2 target) {
    return true;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId,
      PaintRequestBuilder paintBuilder) {
  }
}
