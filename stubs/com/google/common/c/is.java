// Stand-in for the maker's utility library: makes the concurrent map that an ir describes.
package com.google.common.c;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;

public final class is<K, V> extends AbstractMap<K, V> implements ConcurrentMap<K, V> {
  private final Map<K, Object> map;
  private final boolean weakValues;

  /**
   * Ignores the maker's concurrency level and initial capacity, and every method holds one lock,
   * unlike Guava's segmented map.
   */
  private is(ir maker) {
    // WeakHashMap matches weak keys by equals, whereas Guava's weak keys match by identity.
    this.map = maker.c == jh.WEAK ? new WeakHashMap<K, Object>() : new java.util.HashMap<K, Object>();
    this.weakValues = maker.d == jh.WEAK;
  }

  /** A map with the maker's settings; weak keys and values are let go once nothing else holds them. */
  public static <K, V> ConcurrentMap<K, V> a(ir maker) {
    return new is<K, V>(maker);
  }

  private Object wrap(V value) {
    return weakValues ? new WeakReference<V>(value) : value;
  }

  @SuppressWarnings("unchecked")
  private V unwrap(Object stored) {
    return stored instanceof WeakReference ? ((WeakReference<V>) stored).get() : (V) stored;
  }

  @Override
  public synchronized V get(Object key) {
    return unwrap(map.get(key));
  }

  @Override
  public synchronized V put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException();
    }
    return unwrap(map.put(key, wrap(value)));
  }

  @Override
  public synchronized V remove(Object key) {
    return unwrap(map.remove(key));
  }

  @Override
  public synchronized V putIfAbsent(K key, V value) {
    V existing = get(key);
    return existing != null ? existing : put(key, value);
  }

  @Override
  public synchronized boolean remove(Object key, Object value) {
    V existing = get(key);
    if (existing != null && existing.equals(value)) {
      map.remove(key);
      return true;
    }
    return false;
  }

  @Override
  public synchronized boolean replace(K key, V oldValue, V newValue) {
    V existing = get(key);
    if (existing != null && existing.equals(oldValue)) {
      put(key, newValue);
      return true;
    }
    return false;
  }

  @Override
  public synchronized V replace(K key, V value) {
    return get(key) != null ? put(key, value) : null;
  }

  @Override
  public synchronized Set<Map.Entry<K, V>> entrySet() {
    Map<K, V> copy = new java.util.LinkedHashMap<>();
    for (Map.Entry<K, Object> entry : map.entrySet()) {
      V value = unwrap(entry.getValue());
      if (value != null) {
        copy.put(entry.getKey(), value);
      }
    }
    // A read-only copy, whereas Guava's entry view is live.
    return java.util.Collections.unmodifiableMap(copy).entrySet();
  }
}
