package com.google.android.apps.gmm.map.internal.store.api;

import com.google.android.apps.gmm.map.geometry.LayerType;

/** A tile cache whose contents are committed to a backing target. */
public interface CommittableCache {
  void close();

  /** Tells the listener the cache changed; when readOnly, clears the commit target too. */
  void invalidate(boolean readOnly);

  void reopen();

  void touch();

  /** Commits now when urgent, else soon. */
  void requestCommit(boolean urgent);

  @f.a.a_2
  CacheCommitTarget getCommitTarget();

  CacheStateListener getStateListener();

  LayerType getTileType();
}
