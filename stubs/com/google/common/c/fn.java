// Stand-in for the maker's utility library: the builder of an unchangeable multimap.
package com.google.common.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class fn<K, V> {
  final Map<K, Collection<V>> builderMap = new LinkedHashMap<>();

  public fn() {}

  /** Adds one key and value; nulls throw. */
  public fn<K, V> a(K key, V value) {
    bf.a(key, value);
    Collection<V> values = builderMap.get(key);
    if (values == null) {
      values = new ArrayList<>();
      builderMap.put(key, values);
    }
    values.add(value);
    return this;
  }

  /** Adds each value under the key. */
  public fn<K, V> a(K key, Iterable<? extends V> values) {
    for (V value : values) {
      a(key, value);
    }
    return this;
  }

  /** The multimap built, values per key in a list. */
  public fk<K, V> a() {
    return et.of(builderMap);
  }
}
