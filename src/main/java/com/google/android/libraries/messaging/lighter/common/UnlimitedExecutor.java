/*
 * Builds a process-shared pool of up to fifty threads that lower their own Android priority before
 * running tasks, around a TimeoutThreadPoolExecutor that logs tasks still running after its
 * timeout. A weak reference holds the instance, so the next getInstance after collection makes a
 * new executor with its own timeout scheduler.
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

/** UnlimitedThrExecutor: up to fifty low-priority threads that time out when idle. */
public final class UnlimitedExecutor extends ExecutorBase {

  private static Reference<UnlimitedExecutor> instance = new WeakReference<>(null);

  /** Get an instance, creating it if one doesn't currently exist or has been killed. */
  public static synchronized UnlimitedExecutor getInstance() {
    // The synchronized method lets concurrent callers share one instance while it is reachable.
    UnlimitedExecutor executor = instance.get();
    if (executor == null) {
      executor = new UnlimitedExecutor();
      instance = new WeakReference<>(executor);
    }
    return executor;
  }

  @Override
  protected final cf createExecutor(ScheduledExecutorService scheduler) {

    // With keep-alive 1 and core timeout allowed below, even core threads end after one idle
    // second.
    TimeUnit unit = TimeUnit.SECONDS;
    BlockingQueue<Runnable> down =
        new LinkedBlockingDeque<>();
    dk builder = new dk();
    builder.b = true;
    builder.c = "LIT-UnlimitedExecutor #%d";
    ThreadFactory lowPriorityFactory =
        task ->
            new Thread(
                () -> {
                  // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND, set on the thread that
                  // runs the task.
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
    // Core and maximum are both 50, so up to 50 tasks run at once and the rest wait in the
    // unbounded queue; the warning tag LT_UnlimitedThrExecutor is exactly 23 characters, not over
    // the limit.
    TimeoutThreadPoolExecutor timeout =
        new TimeoutThreadPoolExecutor(
            scheduler, "UnlimitedThrExecutor", 50, 50, unit, down, yes);
    // Lets idle core threads exit, so an idle pool holds no threads.
    timeout.allowCoreThreadTimeOut(true);
    return ch.a(timeout);
  }
}
