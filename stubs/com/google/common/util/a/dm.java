// Stand-in for the maker's utility library: a future that follows another until a timer (dn) fails it.
package com.google.common.util.a;

import java.util.concurrent.Future;

public final class dm<V> extends n<V> {
  /** The future followed. */
  public cc<V> a;
  /** The timer, cancelled once this is done. */
  public Future<?> b;

  public dm(cc<V> delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    this.a = delegate;
  }

  @Override
  protected void afterDone() {
    cc<V> delegate = a;
    if (delegate != null && isCancelled()) {
      delegate.cancel(wasInterrupted());
    }
    Future<?> timer = b;
    if (timer != null) {
      timer.cancel(false);
    }
    a = null;
    b = null;
  }
}
