/*
 * Maps keys to values held through references that a subclass supplies, and drops entries once
 * their values are collected. Each reference is registered with this map's own queue, and a
 * reverse map from reference to key lets expungeStale find the entry to drop; put runs
 * expungeStale first.
 */
package com.google.android.libraries.curvular.cache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ReferenceValueMap<K, V> {
  public final Map<K, Reference<V>> references;
  private final Map<Reference<V>, K> keysByReference;
  private final ReferenceQueue<V> queue;

  ReferenceValueMap() {
    this.references = new HashMap();
    this.keysByReference = new WeakHashMap();
    this.queue = new ReferenceQueue<>();
  }

  public final void put(K key, V value) {
    expungeStale();
    Reference<V> oldReference = this.references.get(key);
    if (oldReference != null) {
      // Unlinking the old reference keeps its later collection from removing the entry that now
      // holds the new value under the same key.
      this.keysByReference.remove(oldReference);
    }

    Reference<V> newReference = createReference(value, this.queue);
    this.references.put(key, newReference);

    this.keysByReference.put(newReference, key);
  }

  // Drops entries whose values have been collected.
  public final void expungeStale() {
    Reference<? extends V> collectedEntryReference;
    while ((collectedEntryReference = this.queue.poll()) != null) {
      // A null key here means put already replaced this reference, so the current entry is left in
      // place.
      K collectedKey = this.keysByReference.remove(collectedEntryReference);
      if (collectedKey != null)
        this.references.remove(collectedKey);
    }
  }

  /**
   * The reference must be registered with the given queue, or expungeStale never sees collected
   * values.
   */
  protected abstract Reference<V> createReference(V value, ReferenceQueue<V> queue);
}
