/*
 * Cache entry callback that passes finished tile loads to the store's listeners. It hands each
 * listener the raw and rendered layers and drops any load whose result is not OK.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.TileStoreListener;
import com.google.android.apps.gmm.map.internal.store.cache.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

/**
 * Listens for tile request completions within TileStore, and dispatches
 * successful ones to the store's listeners.
 */
final class StoreTileListener implements CacheEntry {
  /**
   * Tile store instance.
   */
  private final TileStore store;

  StoreTileListener(TileStore instance) {
    this.store = instance;
  }

  @Override
  public void onTileLoaded(TileCoord tileCoord,
      TileLoadResult result,
      @f.a.a_2 TileLayer raw,
      @f.a.a_2 TileLayer rendered) {
    // Only OK results reach listeners; other results, such as not-found, produce no callback, and
    // raw and rendered are passed on unchanged.
    if (result.equals(TileLoadResult.OK)) {
      for (TileStoreListener listener : store.listeners.snapshot()) {
        listener.onTileUpdated(tileCoord, raw, rendered);
      }
    }
  }
}
