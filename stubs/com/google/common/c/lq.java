// Stand-in for the maker's utility library: multimap keys of one enum type, kept in declaration order.
package com.google.common.c;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class lq<K extends Enum<K>> extends lo<K> {
  private final Class<K> keyClass;

  public lq(Class<K> keyClass) {
    if (keyClass == null) {
      throw new NullPointerException();
    }
    this.keyClass = keyClass;
  }

  @Override
  <V> Map<K, List<V>> createMap() {
    return new EnumMap<K, List<V>>(keyClass);
  }
}
