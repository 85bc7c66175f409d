// Stand-in for the maker's utility library: a task that is also the future of its result.
package com.google.common.util.a;

import java.util.concurrent.Callable;

public final class dp<V> extends cx<V> implements Runnable {
  private Callable<V> callable;

  public dp(Callable<V> callable) {
    if (callable == null) {
      throw new NullPointerException();
    }
    this.callable = callable;
  }

  @Override
  public void run() {
    Callable<V> task = callable;
    if (task == null || isDone()) {
      return;
    }
    try {
      b(task.call());
    } catch (Throwable t) {
      a(t);
    } finally {
      callable = null;
    }
  }
}
