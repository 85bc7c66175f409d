// Stand-in for the maker's utility library: a cache's removal listener, told of each entry that leaves the cache.
package com.google.common.b;

public interface cd<K, V> {
  /** Called after the entry has left the cache. */
  void a(ce<K, V> notification);
}
