// Stand-in for the maker's utility library: makes unchangeable maps from keys and values.
package com.google.common.c;

import java.util.LinkedHashMap;

public final class nw {
  /** The empty map. */
  public static final ev<Object, Object> b = new ev.Backed<Object, Object>(new LinkedHashMap<>());

  private nw() {}

  /** A map of the first n key and value pairs of the array; a null or a repeated key throws. */
  @SuppressWarnings("unchecked")
  public static <K, V> ev<K, V> a(int n, Object[] alternatingKeysAndValues) {
    if (n == 0) {
      return (ev<K, V>) b;
    }
    LinkedHashMap<K, V> map = new LinkedHashMap<>();
    for (int i = 0; i < n; i++) {
      Object key = alternatingKeysAndValues[2 * i];
      Object value = alternatingKeysAndValues[2 * i + 1];
      if (key == null) {
        throw new NullPointerException("null key in entry: null=" + value);
      }
      if (value == null) {
        throw new NullPointerException("null value in entry: " + key + "=null");
      }
      if (map.put((K) key, (V) value) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + key);
      }
    }
    return new ev.Backed<K, V>(map);
  }
}
