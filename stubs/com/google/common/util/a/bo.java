// Stand-in for the maker's utility library: a future that follows another, whose cancellation stays its own.
package com.google.common.util.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class bo<V> extends n<V> implements Runnable {
  private com.google.common.util.concurrent.ListenableFuture<V> delegate;

  public bo(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
    this.delegate = delegate;
  }

  /** Copies the delegate's outcome once it is done. */
  @Override
  public void run() {
    com.google.common.util.concurrent.ListenableFuture<V> future = delegate;
    if (future == null || !future.isDone()) {
      return;
    }
    try {
      b(bk.a(future));
    } catch (ExecutionException e) {
      a(e.getCause());
    } catch (CancellationException e) {
      cancel(false);
    } catch (RuntimeException | Error e) {
      a(e);
    }
  }

  @Override
  protected void afterDone() {
    delegate = null;
  }
}
