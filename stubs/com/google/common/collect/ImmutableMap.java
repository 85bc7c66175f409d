// Stand-in for Guava's com.google.common.collect.ImmutableMap (the maker's utility library, full name).
package com.google.common.collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The builder collects entries as alternating keys and values and rejects a null key or value at
 * put. build then fills an insertion-ordered LinkedHashMap, wraps it unmodifiable, and the map's
 * reads delegate to it. A repeated key fails at build with IllegalArgumentException, as in Guava,
 * but the message names only the key.
 */
public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
  ImmutableMap() {}

  public static <K, V> ImmutableMap<K, V> of() {
    return new Builder<K, V>().build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    return new Builder<K, V>().put(k1, v1).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
    return new Builder<K, V>().put(k1, v1).put(k2, v2).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
    return new Builder<K, V>().put(k1, v1).put(k2, v2).put(k3, v3).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return new Builder<K, V>().put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
    return new Builder<K, V>().put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).put(k5, v5).build();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    if (map instanceof ImmutableMap) {
      return (ImmutableMap<K, V>) map;
    }
    return new Builder<K, V>().putAll(map).build();
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<K, V>();
  }

  /**
   * Only the sign of the hint is checked; unlike Guava, nothing is presized.
   */
  public static <K, V> Builder<K, V> builderWithExpectedSize(int expectedSize) {
    if (expectedSize < 0) {
      throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
    }
    return new Builder<K, V>();
  }

  abstract Map<K, V> delegate();

  @Override public boolean isEmpty() { return delegate().isEmpty(); }
  @Override public boolean containsKey(Object key) { return key != null && delegate().containsKey(key); }
  @Override public boolean containsValue(Object value) { return value != null && delegate().containsValue(value); }
  @Override public V get(Object key) { return key == null ? null : delegate().get(key); }

  @Override
  public final V getOrDefault(Object key, V defaultValue) {
    V result = get(key);
    return result != null ? result : defaultValue;
  }

  @Override public ImmutableSet<Map.Entry<K, V>> entrySet() { return ImmutableSet.construct(delegate().entrySet()); }
  @Override public ImmutableSet<K> keySet() { return ImmutableSet.construct(delegate().keySet()); }
  @Override public ImmutableCollection<V> values() { return ImmutableList.copyOf(delegate().values()); }

  @Deprecated @Override public final V put(K k, V v) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final V remove(Object o) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void putAll(Map<? extends K, ? extends V> map) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void clear() { throw new UnsupportedOperationException(); }

  @Override public boolean equals(Object object) { return object == this || delegate().equals(object); }
  @Override public int hashCode() { return delegate().hashCode(); }
  @Override public String toString() { return delegate().toString(); }

  public static class Builder<K, V> {
    private final List<Object> alternating = new ArrayList<>();

    public Builder() {}

    public Builder<K, V> put(K key, V value) {
      if (key == null) {
        throw new NullPointerException("null key in entry: null=" + value);
      }
      if (value == null) {
        throw new NullPointerException("null value in entry: " + key + "=null");
      }
      alternating.add(key);
      alternating.add(value);
      return this;
    }

    public Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
      return put(entry.getKey(), entry.getValue());
    }

    public Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
      for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
        put(entry);
      }
      return this;
    }

    @SuppressWarnings("unchecked")
    public ImmutableMap<K, V> build() {
      final LinkedHashMap<K, V> map = new LinkedHashMap<>();
      for (int i = 0; i < alternating.size(); i += 2) {
        K key = (K) alternating.get(i);
        if (map.put(key, (V) alternating.get(i + 1)) != null) {
          throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
      }
      final Map<K, V> view = Collections.unmodifiableMap(map);
      return new ImmutableMap<K, V>() {
        @Override
        Map<K, V> delegate() {
          return view;
        }

        @Override
        public int size() {
          return view.size();
        }
      };
    }
  }
}
