package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/** The in-memory tiles of a cache, told when the cache changes. */
public interface CacheStateListener {
  void onCacheChanged();

  boolean contains(TileCoord tile);

  @f.a.a_2
  TileLayer get(TileCoord tile);

  void put(TileCoord tile, TileLayer layer);
}
