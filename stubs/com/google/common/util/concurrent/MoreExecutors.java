// Stand-in for Guava's com.google.common.util.concurrent.MoreExecutors (the maker's utility library, full name).
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;

public final class MoreExecutors {
  private MoreExecutors() {}

  public static Executor directExecutor() {
    return com.google.common.util.a.ax.INSTANCE;
  }

  public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
    return com.google.common.util.a.ch.a(delegate);
  }
}
