/*
 * Runnable that calls onTilesChanged on each listener in a snapshot of the store's listener set;
 * StoreRefreshTask queues it on the notify executor after a cache refresh.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.TileStoreListener;

/**
 * Tile store runnable task listener notification handler.
 */
final class ListenerNotifyTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;

  @Override
  public void run() {
    for (TileStoreListener listener : store.listeners
        .snapshot()) {
      listener.onTilesChanged();
    }
  }

  ListenerNotifyTask(TileStore instance) {
    this.store = instance;
  }
}
