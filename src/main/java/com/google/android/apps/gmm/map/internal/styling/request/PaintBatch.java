package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.common.a.be;
import com.google.maps.render.config.ItemCollection;
import com.google.maps.render.config.PaintRequest;

import java.util.List;

/**
 * A batch of tile requests.
 */
public interface PaintBatch {
  /**
   * Builds a paint request for the tile requests that are sent in a single batch.
   */
  PaintRequest buildPaintRequest();

  /**
   * Associates, each tile with the painted region that it receives back from the paint request.
   *
   * @throws IllegalArgumentException If the received painted region list is missing any painted
   *         region that is asked.
   */
  List<be<TileRequest2, PaintedRegion>> pairRegions(ItemCollection regions);

  /**
   * Returns the tile requests that are part of this batch.
   */
  List<TileRequest2> getTileRequests();
}
