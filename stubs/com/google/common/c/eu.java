// Stand-in for the maker's utility library: the builder of an unchangeable list multimap.
package com.google.common.c;

public final class eu<K, V> extends fn<K, V> {
  public eu() {}

  @Override
  public eu<K, V> a(K key, V value) {
    super.a(key, value);
    return this;
  }

  @Override
  public et<K, V> a() {
    return et.of(builderMap);
  }
}
