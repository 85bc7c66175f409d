// Stand-in for the maker's utility library: a cache that callers fill themselves.
package com.google.common.b;

public interface c_2<K, V> {
  /** The value cached for the key, or null when there is none or it has expired. */
  V b(Object key);

  /** Caches the value for the key, replacing any earlier one. */
  void a(K key, V value);

  /** Removes every entry, telling the removal listener of each. */
  void a();
}
