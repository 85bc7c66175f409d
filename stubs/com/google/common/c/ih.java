// Stand-in for the maker's utility library: a multimap whose values per key form a list.
package com.google.common.c;

import java.util.List;

public interface ih<K, V> extends ln<K, V> {
  @Override
  List<V> c(K key);

  /** The values of the key, as a list. */
  List<V> a(Object key);
}
