/*
 * Background step that fetches the cache's TileRefresher and calls refresh on it.
 */
package com.google.android.apps.gmm.routematch;

final class CacheRefreshTask implements Runnable {
  private final CacheRefreshScheduler refreshScheduler;

  CacheRefreshTask(CacheRefreshScheduler refreshScheduler) {
    this.refreshScheduler = refreshScheduler;
  }

  @Override
  public final void run() {
    RoadGraphCache cache = refreshScheduler.cache;
    TileRefresher inst;
    // getTileLoader requires the cache's lock; refresh runs after the lock is released, so the
    // cache stays usable while it works.
    synchronized (cache) {
      inst = cache.getTileLoader();
    }
    inst.refresh();
  }
}
