/*
 * Runnable that loads the cache and passes only result.value to callback.a; every failed load has
 * a null value, so the callback gets null and never sees the status.
 */
package com.google.android.apps.gmm.cache;

import com.google.common.a.ca;

public final class DeliverValueTask implements Runnable {
  private final VersionedFileCache cache;
  private final ca callback;

  public DeliverValueTask(VersionedFileCache cache, ca callback) {
    this.cache = cache;
    this.callback = callback;
  }

  @Override
  public final void run() {
    CacheResult result = cache.load();
    callback.a(result.value);
  }
}
