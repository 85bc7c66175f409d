package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

/** A pool of {@link TrackedLabel} entries; the pool size is always 128. */
final class LoggingOpCache extends ObjectPool<TrackedLabel> {

  LoggingOpCache(int poolSize, String name) {
    super(128, name);
  }
  @Override
  protected final TrackedLabel create() {
    // A new entry starts with a null label and count 0, the same state reset leaves a released
    // entry in.
    return new TrackedLabel();
  }
}
