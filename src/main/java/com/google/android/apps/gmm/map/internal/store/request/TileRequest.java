package com.google.android.apps.gmm.map.internal.store.request;

import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

/** Loads tiles of one layer, telling the callback the result. */
public interface TileRequest {
  /** Loads the tile from the cache, else from the network. */
  void load(TileCoord tile, @f.a.a_2 CacheEntry callback);

  /** Loads the tile; from the network only when allowNetwork. */
  void load(TileCoord tile, @f.a.a_2 CacheEntry callback, boolean allowNetwork);
}
