/*
 * Runs the scheduled retry that drainListeners set up: it clears refreshScheduled under the
 * cache's lock and then calls networkConfig.requestUpdate.
 */
package com.google.android.apps.gmm.routematch;

final class RefreshResetTask implements Runnable {
  private final RoadGraphCache cache;

  RefreshResetTask(RoadGraphCache cache) {
    this.cache = cache;
  }

  @Override
  public final void run() {
    synchronized(cache) {
      cache.refreshScheduled = false;
      cache.networkConfig.requestUpdate();
    }
  }
}
