package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.protos.maps.api.tiles.PrefetchType;

import java.io.IOException;
import java.util.List;

/** The tiles of one layer: what is stored, fetching more, and the saved prefetch lists. */
public interface LayerStore {
  LayerType getLayerType();

  /** How long a prefetch waits before its next batch, in milliseconds. */
  long getDelayMillis();

  boolean hasTile(TileCoord coord);

  void fetchTile(TileCoord coord, CacheEntry listener, PrefetchType type);

  void savePrefetch(List<TileCoord> tiles, String name) throws IOException;

  void deletePrefetch(String name) throws IOException;
}
