// Stand-in for fastutil's Int2ObjectMap under its short name: a(k, v) puts, b(k) tells if k is held, d(k) gets.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public interface bx<V> extends Int2ObjectMap<V> {
  default V a(int key, V value) {
    return put(key, value);
  }

  default boolean b(int key) {
    return containsKey(key);
  }

  default V d(int key) {
    return get(key);
  }
}
