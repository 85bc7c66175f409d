// Stand-in for the maker's utility library: reads a future that is done.
package com.google.common.util.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class bk {
  private bk() {}

  /** The value of a done future; a pending one throws IllegalStateException. */
  public static <V> V a(Future<V> future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException(com.google.common.a.ct.a("Future was expected to be done: %s", future));
    }
    return dt.a(future);
  }
}
