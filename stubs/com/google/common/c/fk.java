// Stand-in for the maker's utility library: a multimap that cannot change, keys in insertion order.
package com.google.common.c;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class fk<K, V> implements ln<K, V>, Serializable {
  final Map<K, Collection<V>> map;
  private final int size;

  fk(Map<K, ? extends Collection<V>> map) {
    this.map = Collections.unmodifiableMap(new LinkedHashMap<K, Collection<V>>(map));
    int n = 0;
    for (Collection<V> values : this.map.values()) {
      n += values.size();
    }
    this.size = n;
  }

  @Override
  public abstract ef<V> c(K key);

  @Deprecated @Override public final boolean a(K key, V value) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final ef<V> d(Object key) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void f() { throw new UnsupportedOperationException(); }

  @Override
  public boolean b(Object key, Object value) {
    Collection<V> values = map.get(key);
    return values != null && values.contains(value);
  }

  @Override
  public int e() {
    return size;
  }

  @Override
  public boolean f(Object key) {
    return map.containsKey(key);
  }

  @Override
  public boolean p() {
    return size == 0;
  }

  @Override
  public ef<Map.Entry<K, V>> q() {
    List<Map.Entry<K, V>> entries = new ArrayList<>(size);
    for (Map.Entry<K, Collection<V>> entry : map.entrySet()) {
      for (V value : entry.getValue()) {
        entries.add(new AbstractMap.SimpleImmutableEntry<K, V>(entry.getKey(), value));
      }
    }
    return en.a(entries);
  }

  @Override
  public gb<K> r() {
    return gb.a(map.keySet());
  }

  @Override
  public Map<K, Collection<V>> u() {
    return map;
  }

  /** All values, key by key. */
  public ef<V> t() {
    List<V> values = new ArrayList<>(size);
    for (Collection<V> c : map.values()) {
      values.addAll(c);
    }
    return en.a(values);
  }

  @Override
  public boolean equals(Object object) {
    // Only another of these multimaps can be equal here, while a Guava multimap is equal to any
    // multimap with an equal asMap view.
    return object instanceof fk && map.equals(((fk<?, ?>) object).map);
  }

  @Override
  public int hashCode() {
    return map.hashCode();
  }

  @Override
  public String toString() {
    return map.toString();
  }
}
