package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.cache.CacheCommitTarget;

/**
 * Index dispatcher runnable task.
 */
final class IndexDispatchTask implements Runnable {
  /**
   * Tile store instance.
   */
  private final TileStore store;

  /**
   * Cache commit target to notify.
   */
  private final CacheCommitTarget dispatcher;

  /**
   * Zoom, x and y of each updated tile, three entries per tile.
   */
  private final int[] indices;

  @Override
  public void run() {
    TileStore tileStore = store;
    CacheCommitTarget target = dispatcher;
    int[] changed = indices;

    // With no commit target, nothing is dispatched.
    if (target != null) {
      tileStore.clock.currentTimeMillis();
      // changed holds three ints per tile (zoom, x, y), as built by TileUpdateTask.
      target.updateTiles(changed);
      tileStore.clock.currentTimeMillis();
    }
  }

  IndexDispatchTask(TileStore instance, CacheCommitTarget target, int[] indices) {
    this.store = instance;
    this.dispatcher = target;
    this.indices = indices;
  }
}
