package com.google.android.apps.gmm.map.internal.store.cache;

import com.google.android.apps.gmm.map.internal.store.callback.CacheEntry;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

/** Fetches a tile, from the cache or else the network, and hands the result to the callback. */
public interface TileSource {

  void fetchTile(TileCoord tile, @f.a.a_2 CacheEntry callback);
}
