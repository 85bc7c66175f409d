/*
 * Builds a process-shared executor whose threads lower their own Android priority before running
 * tasks, around a TimeoutThreadPoolExecutor that logs tasks still running after its timeout. A
 * weak reference holds the instance, so once no caller keeps it, the next getInstance makes a new
 * executor with its own timeout scheduler.
 */
package com.google.android.libraries.messaging.lighter.common;

import com.google.common.util.a.cf;
import com.google.common.util.a.ch;
import com.google.common.util.a.dk;
import com.google.common.util.a.dl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** LimitedThrExecutor: at most four low-priority threads. */
public final class LimitedExecutor extends ExecutorBase {

  private static Reference<LimitedExecutor> instance = new WeakReference<>(null);

  /** Get an instance, creating it if one doesn't currently exist or has been killed. */
  public static synchronized LimitedExecutor getInstance() {
    // The synchronized method lets concurrent callers share one instance while it is reachable.
    LimitedExecutor executor = instance.get();
    if (executor == null) {
      executor = new LimitedExecutor();
      instance = new WeakReference<>(executor);
    }
    return executor;
  }

  @Override
  protected final cf createExecutor(ScheduledExecutorService scheduler) {

    // Applies to the keep-alive value of 1 that TimeoutThreadPoolExecutor passes, giving one
    // second.
    TimeUnit unit = TimeUnit.SECONDS;
    // Unbounded queue, so submissions are never rejected for capacity.
    BlockingQueue<Runnable> down =
        new LinkedBlockingDeque<>();
    dk builder = new dk();
    builder.b = true;
    builder.c = "LIT-LimitedExecutor #%d";
    ThreadFactory lowPriorityFactory =
        task ->
            new Thread(
                () -> {
                  // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND; setting it inside the new
                  // thread makes it apply to the thread that runs the task.
                  android.os.Process.setThreadPriority(10);
                  task.run();
                });
    if (lowPriorityFactory == null) {
      throw new NullPointerException();
    }
    builder.a = lowPriorityFactory;
    String nameFormat = builder.c;
    Boolean daemon = builder.b;
    ThreadFactory backingFactory = builder.a;
    ThreadFactory factory =
        backingFactory == null ? Executors.defaultThreadFactory() : backingFactory;
    AtomicLong threadCount = nameFormat != null ? new AtomicLong(0L) : null;
    ThreadFactory yes = new dl(factory, nameFormat, threadCount, daemon, null, null);
    // Core size 0 and maximum 4; the name is what TimeoutWarningTask passes to LogUtil, giving the
    // tag LT_LimitedThrExecutor.
    TimeoutThreadPoolExecutor timeout =
        new TimeoutThreadPoolExecutor(
            scheduler, "LimitedThrExecutor", 0, 4, unit, down, yes);
    return ch.a(timeout);
  }
}
