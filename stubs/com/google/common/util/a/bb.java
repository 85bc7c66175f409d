// Stand-in for the maker's utility library: a future with chained operations.
package com.google.common.util.a;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class bb<V> extends d_2<V> {
  bb() {}

  /** The future as a chaining one. */
  public static <V> bb<V> c(ListenableFuture<V> future) {
    if (future instanceof bb) {
      return (bb<V>) future;
    }
    bb<V> result = new bb<V>() {};
    result.a(future);
    return result;
  }
}
