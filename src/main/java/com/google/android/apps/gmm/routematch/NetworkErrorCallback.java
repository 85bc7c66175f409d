/*
 * Runnable that reports a NETWORK_ERROR result for one tile to a CacheEntry callback, with no
 * layer or extra data; NetworkSnaptileStore posts it to a background pool, and a null callback
 * makes run do nothing.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.internal.store.callback.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.callback.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

final class NetworkErrorCallback implements Runnable {
  private final CacheEntry callback;
  private final TileCoord tile;

  NetworkErrorCallback(CacheEntry callback, TileCoord tile) {
    this.callback = callback;
    this.tile = tile;
  }

  @Override
  public final void run() {
    if (callback != null) {
      callback.onTileLoaded(tile, TileLoadResult.NETWORK_ERROR, null, null);
    }
  }
}
