// Stand-in for the maker's utility library: one step of a pipeline of futures whose closeables close when it ends.
package com.google.common.util.a;

import java.util.concurrent.atomic.AtomicReference;

public final class ae<V> {
  /** The closeables of this step. */
  public final ak a = new ak();
  /** The future of this step's value. */
  public final bb<V> b;
  /** The state; a step is chained from or finished once. */
  public final AtomicReference<an> d = new AtomicReference<>(an.OPEN);

  public ae(cc<V> future) {
    this.b = future instanceof bb ? (bb<V>) future : bb.c(future);
  }

  /** Hands this step's closeables to the given list. */
  void becomeSubsumedInto(ak other) {
    if (!d.compareAndSet(an.OPEN, an.SUBSUMED)) {
      throw new IllegalStateException("Expected state to be " + an.OPEN + ", but it was " + d.get());
    }
    other.b(a, ax.INSTANCE);
  }

  /** Ends the pipeline: the future, whose completion closes every closeable. */
  public cc<V> a() {
    if (!d.compareAndSet(an.OPEN, an.WILL_CLOSE)) {
      throw new IllegalStateException("Expected state to be " + an.OPEN + ", but it was " + d.get());
    }
    b.a(new Runnable() {
      @Override
      public void run() {
        a.close();
      }
    }, ax.INSTANCE);
    return b;
  }
}
