// Stand-in for the maker's utility library: the entry that a cache's removal listener is told of.
package com.google.common.b;

import java.util.AbstractMap;

public final class ce<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
  private final boolean evicted;

  ce(K key, V value, boolean evicted) {
    super(key, value);
    this.evicted = evicted;
  }

  /** True when the entry expired, false when it was replaced or invalidated. */
  public boolean a() {
    return evicted;
  }
}
