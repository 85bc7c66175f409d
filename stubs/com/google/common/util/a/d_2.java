// Stand-in for the maker's utility library: the base of futures that are completed by their owner.
package com.google.common.util.a;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public abstract class d_2<V> extends AbstractFuture<V> implements cc<V> {
  protected d_2() {}

  @Override
  public void a(Runnable listener, Executor executor) {
    addListener(listener, executor);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    super.addListener(listener, executor);
  }

  /** Completes with the value; false when already done. */
  public boolean b(V value) {
    return set(value);
  }

  /** Completes with the failure; false when already done. */
  public boolean a(Throwable throwable) {
    return setException(throwable);
  }

  /** Completes as the given future does; false when already done or set. */
  public boolean a(ListenableFuture<? extends V> future) {
    return setFuture(future);
  }
}
