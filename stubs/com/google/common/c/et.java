// Stand-in for the maker's utility library: an unchangeable multimap whose values per key form a list.
package com.google.common.c;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class et<K, V> extends fk<K, V> implements ih<K, V> {
  et(Map<K, ? extends Collection<V>> map) {
    super(map);
  }

  /** A copy of the multimap; an unchangeable one is kept as it is. */
  @SuppressWarnings("unchecked")
  public static <K, V> et<K, V> b(ln<? extends K, ? extends V> multimap) {
    if (multimap instanceof et) {
      return (et<K, V>) multimap;
    }
    eu<K, V> builder = new eu<>();
    for (Map.Entry<? extends K, ? extends V> entry : multimap.q()) {
      builder.a(entry.getKey(), entry.getValue());
    }
    return builder.a();
  }

  @Override
  public en<V> c(K key) {
    return a(key);
  }

  @SuppressWarnings("unchecked")
  @Override
  public en<V> a(Object key) {
    Collection<V> values = map.get(key);
    return values == null ? en.<V>c() : (en<V>) values;
  }

  static <K, V> et<K, V> of(Map<K, Collection<V>> builderMap) {
    Map<K, en<V>> map = new LinkedHashMap<>();
    for (Map.Entry<K, Collection<V>> entry : builderMap.entrySet()) {
      map.put(entry.getKey(), en.a(entry.getValue()));
    }
    return new et<K, V>(map);
  }
}
