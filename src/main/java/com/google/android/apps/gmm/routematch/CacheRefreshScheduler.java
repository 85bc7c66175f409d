/*
 * Runnable that, when run, schedules a CacheRefreshTask for this cache on the cache scheduler's
 * background thread pool after a fixed delay of 4372.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class CacheRefreshScheduler implements Runnable {
  public final RoadGraphCache cache;

  public CacheRefreshScheduler(RoadGraphCache cache) {
    this.cache = cache;
  }

  @Override
  public final void run() {
    cache.scheduler.schedule(new CacheRefreshTask(this), ThreadType.BACKGROUND_THREADPOOL, 4372L);
  }
}
