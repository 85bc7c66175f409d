/*
 * Runnable that loads the cache when it runs and passes the whole CacheResult, status included, to
 * callback.a.
 */
package com.google.android.apps.gmm.cache;

import com.google.common.a.ca;

public final class DeliverResultTask implements Runnable {
  private final VersionedFileCache cache;
  private final ca callback;

  public DeliverResultTask(VersionedFileCache cache, ca callback) {
    this.cache = cache;
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.a(cache.load());
  }
}
