/*
 * Finishes a tile load for TileLoader: it caches and indexes a successful result, then passes the
 * result to the listeners waiting on that tile key. With keepPending set and status 2, listeners
 * are notified from a snapshot and stay registered, so a later result for the same key can reach
 * them again. Otherwise the pending list is removed once and remembered in callbacks.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

final class TileLoadCallback implements TileLoadListener {
  private final boolean keepPending;
  private final TileLoader loader;
  @Nullable
  private List<TileLoadListener> callbacks;

  TileLoadCallback(TileLoader loader, boolean keepPending) {
    this.loader = loader;
    callbacks = null;
    this.keepPending = keepPending;
  }

  @Override
  public void onTileLoaded(TileCoord key, int status, @Nullable Collection<IndoorBuildingState> tiles) {
    if ((status == 0) && (tiles != null)) {
      loader.tilesByKeyCache.put(key, tiles);
      loader.indexLayers(tiles);
    }
    List<TileLoadListener> activeCallbacks;
    synchronized (loader) {
      if ((keepPending) && (status == 2)) {
        activeCallbacks = this.callbacks;
        if (activeCallbacks == null) {
          activeCallbacks = (List)loader.pendingCallbacks.get(key);
        }
        if (activeCallbacks != null) {
          // The copy lets the listeners run outside the lock while the shared list stays in the
          // map.
          activeCallbacks = ImmutableList.copyOf(activeCallbacks);
        }
      } else {
        if (callbacks == null) {
          callbacks = (List)loader.pendingCallbacks.remove(key);
        }
        activeCallbacks = callbacks;
      }
    }
    if (activeCallbacks != null) {
      for (TileLoadListener callback : activeCallbacks) {
        callback.onTileLoaded(key, status, tiles);
      }
    }
  }
}
