/*
 * Gives each executor subclass a one-thread scheduled pool for timeout callbacks and keeps
 * whatever executor the subclass builds around it.
 */
package com.google.android.libraries.messaging.lighter.common;

import com.google.common.util.a.cf;
import com.google.common.util.a.dk;
import com.google.common.util.a.dl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Wraps an Executor and provides association with a timeout scheduler */
public abstract class ExecutorBase {

  /**
   * One thread serves every timeout callback for the executor.
   */
  private static final int MAX_TIMEOUT_SCHEDULER_POOL_SIZE = 1;
  /** The wrapped executor */

  public final cf scheduler;

  ExecutorBase() {
    dk builder = new dk();
    builder.b = true;
    // This name format has no %d placeholder, unlike the subclasses' formats.
    builder.c = "LIT-TimeoutScheduler";
    String nameFormat = builder.c;
    Boolean daemon = builder.b;
    ThreadFactory backingFactory = builder.a;
    ThreadFactory factory =
        backingFactory == null ? Executors.defaultThreadFactory() : backingFactory;
    AtomicLong threadCount = nameFormat != null ? new AtomicLong(0L) : null;
    final ThreadFactory threadFactory =
        new dl(factory, nameFormat, threadCount, daemon, null, null);
    // createExecutor runs inside this constructor, before subclass instance fields are set, so an
    // override may rely only on its argument and statics.
    scheduler =
        createExecutor(
            new ScheduledThreadPoolExecutor(MAX_TIMEOUT_SCHEDULER_POOL_SIZE, threadFactory));
  }

  /** Create the wrapped executor */
  protected abstract cf createExecutor(ScheduledExecutorService timeoutScheduler);
}
