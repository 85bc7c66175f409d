/*
 * Stores values under keys that are held weakly, compared by identity and removed after
 * collection. put wraps each key in a WeakIdentityKey registered with the static garbageQueue,
 * which the thread started in the static block drains. Each key's cleanup then locks the same
 * entries map that put, get, clear and values lock.
 */
package com.google.android.libraries.curvular.cache;

import android.support.v4.util.ArrayMap;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

// Map that compares keys by identity and holds them weakly.
public final class WeakIdentityMap<K, V> {
  /**
   * Shared by every map instance, so one cleanup thread serves them all.
   */
  public static final ReferenceQueue<Object> garbageQueue = new ReferenceQueue();

  public final Map<KeyReference<K>, V> entries = new ArrayMap<>();
  /**
   * Reused across calls, so it may only be set while holding the entries lock.
   */
  private final LookupKey<K> lookupKey = new LookupKey<>();

  static boolean sameReferent(KeyReference<?> ref1, KeyReference<?> ref2) {
    Object value1 = ref1.get();
    Object value2 = ref2.get();
    // A cleared reference returns null, so cleared keys never equal each other and match only
    // themselves by identity.
    return (value1 != null) && (value1 == value2);
  }

  public final void put(K key, V value) {
    synchronized (this.entries) {
      // A key already present matches its existing entry by referent, so its value is replaced
      // rather than a second entry added.
      this.entries.put(new WeakIdentityKey<>(key, this.entries), value);
    }
  }

  @Nullable
  public final V get(@Nullable K key) {
    if (key == null) {
      return null;
    }
    synchronized (this.entries) {
      try {
        // A shared probe key avoids allocating a reference per lookup.
        this.lookupKey.referent = key;
        return this.entries.get(this.lookupKey);
      } finally {
        // Clearing the probe in finally keeps the map from holding the last looked-up key
        // strongly.
        this.lookupKey.referent = null;
      }
    }
  }

  public final void clear() {
    synchronized (this.entries) {
      this.entries.clear();
    }
  }

  public final Collection<V> values() {
    synchronized (this.entries) {
      // Returns the map's backed view, not a copy.
      return this.entries.values();
    }
  }

  static
  {
    new Thread(new ReferenceCleanupTask(), "weak-identity-map-cleanup-thread").start();
  }
}
