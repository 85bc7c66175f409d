// Stand-in for the maker's utility library: the loader that a loading cache calls for a missing key.
package com.google.common.b;

public abstract class j_2<K, V> {
  protected j_2() {}

  /** Computes the value of a key not in the cache. */
  public abstract V a(K key) throws Exception;
}
