package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.maps.render.config.PaintRequestBuilder;

import java.util.List;

/**
 * A step in adjusting a paint request.
 */
public interface PaintStep {
  /**
   * Returns <code>true</code> if we should attempt to fulfill the target request by retaining this
   * step, based on the source requests already in the current batch.
   */
  boolean accept(List<TileRequest2> currentSources, TileRequest2 target);

  /**
   * Manipulates a paint request builder.
   */
  void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder paintBuilder);
}
