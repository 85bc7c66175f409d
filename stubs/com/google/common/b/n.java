// Stand-in for the maker's utility library: a cache that loads a missing value through its loader.
package com.google.common.b;

public interface n<K, V> extends c_2<K, V> {
  /** The cached value of the key, loaded and cached first when missing. */
  V load(K key);
}
