/*
 * Runnable that refreshes the store's tile cache with the given flag. On a forced reload it also
 * reloads the tile loader, if there is one, and it then queues a ListenerNotifyTask either way.
 */
package com.google.android.apps.gmm.map.internal.store;

/**
 * Tile store refresher runnable task.
 */
final class StoreRefreshTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;
  
  /**
   * Force reload flag.
   */
  private final boolean forceReload;

  StoreRefreshTask(TileStore store, boolean forceReload) {
    this.store = store;
    this.forceReload = forceReload;
  }

  @Override
  public void run() {
    TileStore tileStore = store;
    boolean reload = this.forceReload;

    tileStore.tileCache.refresh(reload);

    // Without the flag, only the cache refresh runs and the loader is left alone.
    if (reload) {
      TileLoader tileLoader = tileStore.tileLoader;
      if (tileLoader != null) {
        tileLoader.reload();
      }
    }
    tileStore.notifyExecutor.execute(new ListenerNotifyTask(tileStore));
  }
}
