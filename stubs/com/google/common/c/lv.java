// Stand-in for the maker's utility library: makes list multimaps with the given keys and values in lists.
package com.google.common.c;

import java.util.Map;

public final class lv<K, V> {
  private final lo<K> keys;

  public lv(lo<K> keys, int expectedValuesPerKey) {
    bf.a(expectedValuesPerKey, "expectedValuesPerKey");
    this.keys = keys;
  }

  /** A new empty multimap. */
  public ih<K, V> a() {
    return new ay<K, V>(keys.<V>createMap());
  }

  /** A new multimap holding the other's entries. */
  public ih<K, V> a(ln<? extends K, ? extends V> multimap) {
    ih<K, V> result = a();
    for (Map.Entry<? extends K, ? extends V> entry : multimap.q()) {
      result.a(entry.getKey(), entry.getValue());
    }
    return result;
  }
}
