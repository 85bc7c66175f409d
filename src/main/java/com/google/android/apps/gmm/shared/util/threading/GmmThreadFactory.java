package com.google.android.apps.gmm.shared.util.threading;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the threads of one ThreadType's pool: named after it, at its priority, and typed. */
public final class GmmThreadFactory implements ThreadFactory {
  private final Context appContext;
  private final ThreadType threadType;
  private final AtomicInteger count = new AtomicInteger();

  public GmmThreadFactory(Context appContext, ThreadType threadType) {
    this.appContext = appContext;
    this.threadType = threadType;
  }

  @Override
  public final Thread newThread(Runnable task) {
    Thread thread = new PoolThread(threadType, task,
        threadType.threadName + "-" + count.incrementAndGet());
    thread.setUncaughtExceptionHandler(
        new ThreadCrashHandler(appContext, thread.getUncaughtExceptionHandler(), thread));
    return thread;
  }

  /** A pool thread, which tells its type and runs at its type's priority. */
  private static final class PoolThread extends Thread implements ConfigurableThread {
    private final ThreadType threadType;

    PoolThread(ThreadType threadType, Runnable task, String name) {
      super(task, name);
      this.threadType = threadType;
    }

    @Override
    public final ThreadType getThreadConfig() {
      return threadType;
    }

    @Override
    public final void run() {
      Process.setThreadPriority(threadType.priority);
      super.run();
    }
  }
}
