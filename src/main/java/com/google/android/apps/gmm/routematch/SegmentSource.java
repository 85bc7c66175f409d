package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Collection;

/**
 * Provides the road segments of a tile.
 */
public interface SegmentSource {

  /**
   * The tile whose segments getSegments returns.
   */
  public TileCoord getTile();

  public Collection<Candidate> getSegments();
}
