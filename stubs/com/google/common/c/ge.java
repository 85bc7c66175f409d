// Stand-in for the maker's utility library: an unchangeable multimap whose values per key form a set.
package com.google.common.c;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ge<K, V> extends fk<K, V> {
  ge(Map<K, ? extends Collection<V>> map) {
    super(map);
  }

  @SuppressWarnings("unchecked")
  @Override
  public gb<V> c(K key) {
    Collection<V> values = map.get(key);
    return values == null ? (gb<V>) ob.a : (gb<V>) values;
  }

  static <K, V> ge<K, V> of(Map<K, Collection<V>> builderMap) {
    Map<K, gb<V>> map = new LinkedHashMap<>();
    for (Map.Entry<K, Collection<V>> entry : builderMap.entrySet()) {
      map.put(entry.getKey(), gb.a(entry.getValue()));
    }
    return new ge<K, V>(map);
  }
}
