// Stand-in for the maker's utility library: a changeable map whose values, like its keys, are each held once.
package com.google.common.c;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class dm<K, V> extends AbstractMap<K, V> implements bb<K, V>, java.io.Serializable {
  private final Map<K, V> forward;
  private final Map<V, K> backward;

  public dm(int expectedSize) {
    bf.a(expectedSize, "expectedSize");
    forward = new LinkedHashMap<>(expectedSize);
    backward = new HashMap<>(expectedSize);
  }

  /** Puts the pair; a value already held under another key throws IllegalArgumentException. */
  @Override
  public V put(K key, V value) {
    K owner = backward.get(value);
    if (owner != null || (value == null && backward.containsKey(null))) {
      if (owner == null ? key == null : owner.equals(key)) {
        return value;
      }
      throw new IllegalArgumentException("value already present: " + value);
    }
    boolean had = forward.containsKey(key);
    V old = forward.put(key, value);
    if (had) {
      backward.remove(old);
    }
    backward.put(value, key);
    return old;
  }

  @Override
  public V remove(Object key) {
    if (!forward.containsKey(key)) {
      return null;
    }
    V old = forward.remove(key);
    backward.remove(old);
    return old;
  }

  @Override
  public V get(Object key) {
    return forward.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return forward.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return backward.containsKey(value);
  }

  @Override
  public void clear() {
    forward.clear();
    backward.clear();
  }

  /**
   * Entries, keys and values cannot be removed or set through these views here, unlike Guava,
   * whose views write through to both directions of the map.
   */
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return java.util.Collections.unmodifiableMap(forward).entrySet();
  }
}
