// Stand-in for fastutil's Long2IntMap under its short name: a(k, v) puts, b(k) tells if k is held, c(k) gets.
package e.a.a.a.e;

import it.unimi.dsi.fastutil.longs.Long2IntMap;

public interface ap extends Long2IntMap {
  default int a(long key, int value) {
    return put(key, value);
  }

  default boolean b(long key) {
    return containsKey(key);
  }

  default int c(long key) {
    return get(key);
  }
}
