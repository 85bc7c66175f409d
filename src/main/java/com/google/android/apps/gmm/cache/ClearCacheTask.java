/*
 * Runnable that deletes the three cache files while holding the cache's own monitor, so it cannot
 * interleave with load or writeIfLatest.
 */
package com.google.android.apps.gmm.cache;

public final class ClearCacheTask implements Runnable {
  private final VersionedFileCache cache;

  public ClearCacheTask(VersionedFileCache cache) {
    this.cache = cache;
  }

  @Override
  public final void run() {
    synchronized (cache) {
      cache.deleteFiles();
    }
  }
}
