package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.internal.stats.limits.TileRequestLimits;

import java.util.List;

/**
 * Factory that knows about TileRequests and their internal requirements.
 * Specifically, will build a PaintBatch object from a list of TileRequests
 * and determine whether or not a new TileRequest can be included in a batch.
 */
public interface TileRequestFactory {

  /**
   * Builds a PaintBatch out of a list of TileRequests.
   */
  PaintBatch createRequest(List<TileRequest2> tileRequests);

  /**
   * Determines whether or not a tile request can be added to a batch.
   */
  boolean canBatch(List<TileRequest2> tileRequests, TileRequest2 newTileRequest);

  /**
   * The tile source configuration used when batching requests.
   */
  TileRequestLimits getTileSource();
}
