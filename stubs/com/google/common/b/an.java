// Stand-in for the maker's utility library: an in-memory cache that loads missing values through its loader.
package com.google.common.b;

public class an<K, V> extends ao<K, V> implements n<K, V> {
  private final j_2<? super K, V> loader;

  public an(d_2<? super K, ? super V> builder, j_2<? super K, V> loader) {
    super(builder);
    if (loader == null) {
      throw new NullPointerException();
    }
    this.loader = loader;
  }

  @Override
  public V load(K key) {
    V value = b(key);
    if (value != null) {
      return value;
    }
    V loaded;
    // Unlike Guava, whose loading cache uses its own exception types for loader failures and null
    // loads, this rethrows unchecked exceptions as they are and uses IllegalStateException
    // otherwise.
    try {
      loaded = loader.a(key);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException("loading " + key + " failed", e);
    }
    if (loaded == null) {
      throw new IllegalStateException("loader returned null for key " + key);
    }
    a(key, loaded);
    return loaded;
  }
}
