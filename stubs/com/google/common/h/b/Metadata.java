// Stand-in for the maker's logging library: the metadata of a log call, as key and value pairs.
package com.google.common.h.b;

import com.google.common.h.v;

public abstract class Metadata {
  /** The number of pairs. */
  public abstract int a();

  /** The key of the pair at the index. */
  public abstract v<?> a(int index);

  /** The value of the pair at the index. */
  public abstract Object b(int index);

  /** The first value under the key, or null when there is none. */
  @f.a.a_2
  public final <T> T b(v<T> key) {
    for (int i = 0, n = a(); i < n; i++) {
      if (a(i).equals(key)) {
        return key.a(b(i));
      }
    }
    return null;
  }
}
