// Stand-in for the maker's utility library: the executor that runs each task at once on the calling thread.
package com.google.common.util.a;

import java.util.concurrent.Executor;

public enum ax implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }

  @Override
  public String toString() {
    return "MoreExecutors.directExecutor()";
  }
}
