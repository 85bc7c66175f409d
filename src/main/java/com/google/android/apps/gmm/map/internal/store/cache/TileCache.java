package com.google.android.apps.gmm.map.internal.store.cache;

/** The committable cache under the names the tile store's tasks use. */
public interface TileCache extends com.google.android.apps.gmm.map.internal.store.api.CommittableCache {
  /** Commits the cache at once. */
  default void flush() {
    requestCommit(true);
  }

  /** Tells the cache it changed; a forced refresh also clears what it committed. */
  default void refresh(boolean force) {
    invalidate(force);
  }

  /** The cache's in-memory tiles. */
  default CacheStateListener getWriter() {
    return getStateListener();
  }
}
