// Stand-in for the maker's utility library: a changeable multimap whose values per key form a set, all in insertion order.
package com.google.common.c;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class dw<K, V> implements oh<K, V>, java.io.Serializable {
  private final Map<K, Set<V>> map = new LinkedHashMap<>();
  private int size;

  public dw() {}

  @Override
  public boolean a(K key, V value) {
    Set<V> values = map.get(key);
    if (values == null) {
      values = new LinkedHashSet<>();
      map.put(key, values);
    }
    if (!values.add(value)) {
      return false;
    }
    size++;
    return true;
  }

  @Override
  public boolean b(Object key, Object value) {
    Set<V> values = map.get(key);
    return values != null && values.contains(value);
  }

  /**
   * This and a(Object) both give a read-only view of the key's values, while Guava's view can also
   * add and remove values.
   */
  @Override
  public Set<V> c(K key) {
    Set<V> values = map.get(key);
    return values == null ? Collections.<V>emptySet() : Collections.unmodifiableSet(values);
  }

  @Override
  public Set<V> a(Object key) {
    Set<V> values = map.get(key);
    return values == null ? Collections.<V>emptySet() : Collections.unmodifiableSet(values);
  }

  /**
   * Values are collected key by key into a snapshot list: after put(a,1), put(b,2), put(a,3) this
   * gives 1, 3, 2, while Guava's live view keeps overall adding order: 1, 2, 3.
   */
  @Override
  public java.util.Collection<V> t() {
    java.util.List<V> values = new java.util.ArrayList<>();
    for (Set<V> set : map.values()) {
      values.addAll(set);
    }
    return Collections.unmodifiableList(values);
  }

  @Override
  public Set<V> d(Object key) {
    Set<V> values = map.remove(key);
    if (values == null) {
      return Collections.emptySet();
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

  /**
   * Entries come grouped by key in a copied list, so the a, b, a example gives a=1, a=3, b=2,
   * unlike Guava's live view in overall adding order.
   */
  @Override
  public Collection<Map.Entry<K, V>> q() {
    List<Map.Entry<K, V>> entries = new ArrayList<>(size);
    for (Map.Entry<K, Set<V>> entry : map.entrySet()) {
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

  /**
   * Only another instance of this class can be equal here, while Guava compares the asMap views of
   * any two multimaps.
   */
  @Override
  public boolean equals(Object object) {
    return object instanceof dw && map.equals(((dw<?, ?>) object).map);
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
