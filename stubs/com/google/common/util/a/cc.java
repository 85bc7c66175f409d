// Stand-in for the maker's utility library: a future that runs listeners when done.
package com.google.common.util.a;

import java.util.concurrent.Executor;

public interface cc<V> extends com.google.common.util.a.ListenableFuture<V> {
  /** Runs the listener on the executor once the future is done. */
  void a(Runnable listener, Executor executor);

  @Override
  default void addListener(Runnable listener, Executor executor) {
    a(listener, executor);
  }
}
