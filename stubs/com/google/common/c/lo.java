// Stand-in for the maker's utility library: how a multimap being described keeps its keys (made by lp or lq).
package com.google.common.c;

import java.util.List;
import java.util.Map;

public abstract class lo<K> {
  lo() {}

  /** A new empty map of keys to value lists. */
  abstract <V> Map<K, List<V>> createMap();
}
