// Stand-in for the maker's utility library: the builder of an unchangeable set multimap.
package com.google.common.c;

public final class gf<K, V> extends fn<K, V> {
  public gf() {}

  @Override
  public gf<K, V> a(K key, V value) {
    super.a(key, value);
    return this;
  }

  @Override
  public ge<K, V> a() {
    return ge.of(builderMap);
  }
}
