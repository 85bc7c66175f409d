// Stand-in for the maker's utility library: a multimap whose values per key form a set.
package com.google.common.c;

import java.util.Collection;
import java.util.Set;

public interface oh<K, V> extends ln<K, V> {
  @Override
  Set<V> c(K key);

  /** The values of the key, none when absent. */
  Set<V> a(Object key);

  /** Every value, key by key. */
  Collection<V> t();
}
