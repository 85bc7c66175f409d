package com.google.android.apps.gmm.mapsactivity.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cached result for one key. Each new snapshot is handed to every callback added to the entry,
 * in the order they were added.
 */
public final class CacheEntry<K, V> {
  private final K key;
  private volatile HistorySource<V> source = HistorySource.absent();
  private final List<SegmentQueryCallback<K, V>> callbacks = new CopyOnWriteArrayList<>();

  public CacheEntry(K key) {
    this.key = key;
  }

  public K getKey() {
    return key;
  }

  public HistorySource<V> getSource() {
    return source;
  }

  /** Replaces the snapshot and tells every callback. */
  public void setSource(HistorySource<V> newSource) {
    if (newSource == null) {
      throw new NullPointerException();
    }
    source = newSource;
    for (SegmentQueryCallback<K, V> callback : callbacks) {
      callback.onCacheUpdated(this);
    }
  }

  public void addCallback(SegmentQueryCallback<K, V> callback) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void removeCallback(SegmentQueryCallback<K, V> callback) {
    callbacks.remove(callback);
  }
}
