// Stand-in for the maker's utility library: futures to be combined once all are done.
package com.google.common.util.a;

import com.google.common.c.en;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class bm<V> {
  /** Whether every future must succeed. */
  public final boolean a;
  /** The futures. */
  public final en<cc<? extends V>> b;

  public bm(boolean allMustSucceed, en<cc<? extends V>> futures) {
    this.a = allMustSucceed;
    this.b = futures;
  }

  /** A future of the callable's result, run on the executor once all futures are done. */
  public <C> cc<C> a(Callable<C> combiner, Executor executor) {
    return new as<C>(b, a, executor, combiner);
  }
}
