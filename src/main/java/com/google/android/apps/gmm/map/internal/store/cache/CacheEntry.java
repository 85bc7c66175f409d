package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** Told the result of a tile request, with the tile's new layer and the one it replaces. */
public interface CacheEntry {
  void onTileLoaded(TileCoord coord, TileLoadResult result, @f.a.a_2 TileLayer layer,
      @f.a.a_2 TileLayer previousLayer);
}
