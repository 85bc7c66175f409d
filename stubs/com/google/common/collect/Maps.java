// Stand-in for Guava's com.google.common.collect.Maps (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds immutable maps: an enum-keyed one ordered by declaration through an EnumMap, and one
 * keyed by a function that rejects repeated keys.
 */
public final class Maps {
  private Maps() {}

  public static <K extends Enum<K>, V> ImmutableMap<K, V> immutableEnumMap(Map<K, ? extends V> map) {
    if (map.isEmpty()) {
      return ImmutableMap.of();
    }
    EnumMap<K, V> enumMap = null;
    for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        throw new NullPointerException();
      }
      if (enumMap == null) {
        enumMap = new EnumMap<K, V>(entry.getKey().getDeclaringClass());
      }
      enumMap.put(entry.getKey(), entry.getValue());
    }
    return ImmutableMap.copyOf(enumMap);
  }

  public static <K, V> ImmutableMap<K, V> uniqueIndex(Iterable<V> values, Function<? super V, K> keyFunction) {
    return uniqueIndex(values.iterator(), keyFunction);
  }

  public static <K, V> ImmutableMap<K, V> uniqueIndex(Iterator<V> values, Function<? super V, K> keyFunction) {
    if (keyFunction == null) {
      throw new NullPointerException();
    }
    ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();
    while (values.hasNext()) {
      V value = values.next();
      builder.put(keyFunction.apply(value), value);
    }
    return builder.build();
  }
}
