package com.google.android.apps.gmm.mapsactivity.api;

/** Told each time a cache entry that it is added to gets a new snapshot. */
public interface SegmentQueryCallback<K, V> {
  void onCacheUpdated(CacheEntry<K, V> entry);
}
