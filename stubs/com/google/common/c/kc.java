// Stand-in for the maker's utility library: map helpers.
package com.google.common.c;

import com.google.common.a.ao;
import java.util.Iterator;
import java.util.Map;

public final class kc {
  private kc() {}

  /** The initial capacity of a hash map that holds the expected number of entries unresized. */
  public static int a(int expectedSize) {
    if (expectedSize < 0) {
      throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
    }
    return expectedSize < 3 ? expectedSize + 1 : (int) Math.min(Integer.MAX_VALUE, (long) (expectedSize / 0.75f + 1.0f));
  }

  /** An unchangeable copy of the map; null keys or values throw. */
  public static <K, V> ev<K, V> a(Map<K, ? extends V> map) {
    return ev.a(map);
  }

  /** A map of each remaining element by the key the function gives it; a repeated key throws. */
  public static <K, V> ev<K, V> a(Iterator<V> values, ao<? super V, K> keyFunction) {
    if (keyFunction == null) {
      throw new NullPointerException();
    }
    ex<K, V> builder = new ex<>();
    while (values.hasNext()) {
      V value = values.next();
      builder.a(keyFunction.a(value), value);
    }
    try {
      return builder.a();
    } catch (IllegalArgumentException duplicateKeys) {
      throw new IllegalArgumentException(duplicateKeys.getMessage()
          + ". To index multiple values under a key, use Multimaps.index.");
    }
  }
}
