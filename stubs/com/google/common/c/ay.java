// Stand-in for the maker's utility library: a changeable list multimap, keys in insertion order.
package com.google.common.c;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ay<K, V> implements ih<K, V>, java.io.Serializable {
  private final Map<K, List<V>> map;
  private int size;

  public ay() {
    this(new LinkedHashMap<K, List<V>>());
  }

  ay(Map<K, List<V>> map) {
    this.map = map;
  }

  public ay(ln<? extends K, ? extends V> multimap) {
    this();
    for (Map.Entry<? extends K, ? extends V> entry : multimap.q()) {
      a(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public boolean a(K key, V value) {
    List<V> values = map.get(key);
    if (values == null) {
      values = new ArrayList<>();
      map.put(key, values);
    }
    values.add(value);
    size++;
    return true;
  }

  @Override
  public boolean b(Object key, Object value) {
    List<V> values = map.get(key);
    return values != null && values.contains(value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<V> c(final K key) {
    return a(key);
  }

  @Override
  public List<V> a(Object key) {
    List<V> values = map.get(key);
    return values == null ? Collections.<V>emptyList() : Collections.unmodifiableList(values);
  }

  @Override
  public List<V> d(Object key) {
    List<V> values = map.remove(key);
    if (values == null) {
      return Collections.emptyList();
    }
    size -= values.size();
    return values;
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
  public void f() {
    map.clear();
    size = 0;
  }

  @Override
  public boolean p() {
    return size == 0;
  }

  @Override
  public Collection<Map.Entry<K, V>> q() {
    List<Map.Entry<K, V>> entries = new ArrayList<>(size);
    for (Map.Entry<K, List<V>> entry : map.entrySet()) {
      for (V value : entry.getValue()) {
        entries.add(new AbstractMap.SimpleImmutableEntry<K, V>(entry.getKey(), value));
      }
    }
    return entries;
  }

  @Override
  public Set<K> r() {
    return Collections.unmodifiableSet(map.keySet());
  }

  @SuppressWarnings("unchecked")
  @Override
  public Map<K, Collection<V>> u() {
    return (Map<K, Collection<V>>) (Map<K, ?>) Collections.unmodifiableMap(map);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ay && map.equals(((ay<?, ?>) object).map);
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
