// Stand-in for the maker's utility library: run when a dm's delegate is done or its time is up.
package com.google.common.util.a;

import java.util.concurrent.TimeoutException;

public final class dn<V> implements Runnable {
  private dm<V> timeoutFuture;

  public dn(dm<V> timeoutFuture) {
    this.timeoutFuture = timeoutFuture;
  }

  @Override
  public void run() {
    dm<V> future = timeoutFuture;
    if (future == null) {
      return;
    }
    cc<V> delegate = future.a;
    if (delegate == null) {
      return;
    }
    timeoutFuture = null;
    if (delegate.isDone()) {
      future.a(delegate);
    } else {
      try {
        future.a(new TimeoutException("Timed out: " + delegate));
      } finally {
        delegate.cancel(true);
      }
    }
  }
}
