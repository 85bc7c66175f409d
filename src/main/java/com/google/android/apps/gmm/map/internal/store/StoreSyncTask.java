package com.google.android.apps.gmm.map.internal.store;

/**
 * Flushes the tile cache and signals threads waiting for the flush.
 */
public final class StoreSyncTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;

  public StoreSyncTask(TileStore store) {
    this.store = store;
  }

  @Override
  public void run() {
    try {
      store.tileCache.flush();
      TileStore tileStore = store;
      // synced is set and signalled under syncLock, after the flush. Waiters that check synced
      // under the same lock therefore cannot miss the signal.
      tileStore.syncLock.lock();
      try {
        tileStore.synced = true;
        tileStore.syncCondition.signalAll();
      } finally {
        tileStore.syncLock.unlock();
      }
    } catch (RuntimeException e) {
      throw e;
    }
  }
}
