package com.google.android.apps.gmm.map.rendering.tile.layout;

/**
 * The label layout's tile settings: the smallest and the largest tile size in pixels that it
 * lays labels out for, and two switches that the overlay passes along.
 */
public final class TileCacheConfig {
  public final int minTileSize;
  public final int maxTileSize;
  public final boolean prefetch;
  public final boolean offline;

  public TileCacheConfig(int minTileSize, int maxTileSize, boolean prefetch, boolean offline) {
    this.minTileSize = minTileSize;
    this.maxTileSize = maxTileSize;
    this.prefetch = prefetch;
    this.offline = offline;
  }
}
