// Stand-in for the maker's utility library: the builder of an unchangeable map.
package com.google.common.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ex<K, V> {
  private final List<Object> alternating = new ArrayList<>();

  public ex() {}

  public ex(int expectedSize) {}

  /** Adds one key and value; nulls throw. */
  public ex<K, V> a(K key, V value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
    alternating.add(key);
    alternating.add(value);
    return this;
  }

  /** Adds one entry. */
  public ex<K, V> a(Map.Entry<? extends K, ? extends V> entry) {
    return a(entry.getKey(), entry.getValue());
  }

  /** Adds each entry of the map. */
  public ex<K, V> a(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      a(entry);
    }
    return this;
  }

  /** Adds each entry. */
  public ex<K, V> a(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
    for (Map.Entry<? extends K, ? extends V> entry : entries) {
      a(entry);
    }
    return this;
  }

  /** The map built; a repeated key throws. */
  public ev<K, V> a() {
    return nw.a(alternating.size() / 2, alternating.toArray());
  }
}
