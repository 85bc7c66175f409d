// Stand-in for the maker's utility library: multimap keys kept in a hash map, in insertion order.
package com.google.common.c;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class lp<K> extends lo<K> {
  private final int expectedKeys;

  public lp(int expectedKeys) {
    bf.a(expectedKeys, "expectedKeys");
    this.expectedKeys = expectedKeys;
  }

  @Override
  <V> Map<K, List<V>> createMap() {
    return new LinkedHashMap<K, List<V>>(Math.max(16, (int) (expectedKeys / 0.75f) + 1));
  }
}
