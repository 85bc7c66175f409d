// Stand-in for the maker's utility library: an unchangeable map whose values, like its keys, are each held once; in insertion order.
package com.google.common.c;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ec<K, V> extends ev<K, V> implements bb<K, V> {
  private final Map<K, V> delegate;
  private ec<V, K> inverse;

  ec(LinkedHashMap<K, V> map) {
    this.delegate = Collections.unmodifiableMap(map);
  }

  /** The map from values back to keys. */
  public ec<V, K> b() {
    if (inverse == null) {
      LinkedHashMap<V, K> reversed = new LinkedHashMap<>();
      for (Map.Entry<K, V> entry : delegate.entrySet()) {
        reversed.put(entry.getValue(), entry.getKey());
      }
      inverse = new ec<V, K>(reversed);
      inverse.inverse = this;
    }
    return inverse;
  }

  @Override public Set<Map.Entry<K, V>> entrySet() { return delegate.entrySet(); }
  @Override public V get(Object key) { return key == null ? null : delegate.get(key); }
  @Override public boolean containsKey(Object key) { return key != null && delegate.containsKey(key); }
  @Override public int size() { return delegate.size(); }
}
