// Stand-in for the maker's utility library: a map from keys to collections of values.
package com.google.common.c;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface ln<K, V> {
  /** Adds the pair; whether it changed. */
  boolean a(K key, V value);

  /** Whether the pair is held. */
  boolean b(Object key, Object value);

  /** The values of the key; empty when none. */
  Collection<V> c(K key);

  /** Removes the pair; whether it was held. */
  @SuppressWarnings("unchecked")
  default boolean c(Object key, Object value) {
    if (!b(key, value)) {
      return false;
    }
    java.util.List<V> rest = new java.util.ArrayList<>(d(key));
    rest.remove(value);
    for (V other : rest) {
      a((K) key, other);
    }
    return true;
  }

  /** Removes the key's values and returns them. */
  Collection<V> d(Object key);

  /** Number of pairs. */
  int e();

  /** Whether the key has values. */
  boolean f(Object key);

  /** Removes every pair. */
  void f();

  /** Whether no pair is held. */
  boolean p();

  /** Each pair. */
  Collection<Map.Entry<K, V>> q();

  /** The keys. */
  Set<K> r();

  /** The key to values map. */
  Map<K, Collection<V>> u();
}
