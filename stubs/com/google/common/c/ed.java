// Stand-in for the maker's utility library: the builder of an unchangeable map whose values are each held once.
package com.google.common.c;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ed<K, V> {
  private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

  public ed() {}

  /** Adds the entry; a null, a repeated key or a repeated value throws when added. */
  public ed<K, V> a(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value in a map: " + key + "=" + value);
    }
    if (map.containsKey(key)) {
      throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value);
    }
    if (map.containsValue(value)) {
      throw new IllegalArgumentException("Multiple entries with same value: " + key + "=" + value);
    }
    map.put(key, value);
    return this;
  }

  /** The map. */
  public ec<K, V> a() {
    return new ec<K, V>(new LinkedHashMap<K, V>(map));
  }
}
