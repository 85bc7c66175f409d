// Stand-in for the maker's utility library: a map that cannot change, in insertion order.
package com.google.common.c;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ev<K, V> extends AbstractMap<K, V> implements Serializable {
  ev() {}

  /** A map of the given keys and values; a null or a repeated key throws. */
  public static <K, V> ev<K, V> a(K k1, V v1) {
    return nw.a(1, new Object[] {k1, v1});
  }

  public static <K, V> ev<K, V> a(K k1, V v1, K k2, V v2) {
    return nw.a(2, new Object[] {k1, v1, k2, v2});
  }

  public static <K, V> ev<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3) {
    return nw.a(3, new Object[] {k1, v1, k2, v2, k3, v3});
  }

  public static <K, V> ev<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return nw.a(4, new Object[] {k1, v1, k2, v2, k3, v3, k4, v4});
  }

  public static <K, V> ev<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
    return nw.a(5, new Object[] {k1, v1, k2, v2, k3, v3, k4, v4, k5, v5});
  }

  /** A map of the given map's entries; an unchangeable map is kept as it is. */
  @SuppressWarnings("unchecked")
  public static <K, V> ev<K, V> a(Map<? extends K, ? extends V> map) {
    if (map instanceof ev) {
      return (ev<K, V>) map;
    }
    ex<K, V> builder = new ex<>();
    builder.a(map);
    return builder.a();
  }

  /**
   * Only these four writers are overridden, so Map's default putIfAbsent, computeIfAbsent and
   * remove(key, value) return without throwing when they would change nothing, whereas Guava's
   * ImmutableMap throws on every such call.
   */
  @Deprecated @Override public final V put(K k, V v) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final V remove(Object o) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void putAll(Map<? extends K, ? extends V> map) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void clear() { throw new UnsupportedOperationException(); }

  @Override
  public V getOrDefault(Object key, V defaultValue) {
    V result = get(key);
    return result != null ? result : defaultValue;
  }

  static final class Backed<K, V> extends ev<K, V> {
    private final Map<K, V> delegate;

    Backed(LinkedHashMap<K, V> delegate) {
      this.delegate = Collections.unmodifiableMap(delegate);
    }

    @Override public Set<Map.Entry<K, V>> entrySet() { return delegate.entrySet(); }
    @Override public V get(Object key) { return key == null ? null : delegate.get(key); }
    @Override public boolean containsKey(Object key) { return key != null && delegate.containsKey(key); }
    @Override public int size() { return delegate.size(); }
  }
}
