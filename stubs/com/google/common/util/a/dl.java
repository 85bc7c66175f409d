// Stand-in for the maker's utility library: a thread factory that names, marks and ranks the threads of another.
package com.google.common.util.a;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class dl implements ThreadFactory {
  private final ThreadFactory backingFactory;
  private final String nameFormat;
  private final AtomicLong count;
  private final Boolean daemon;
  private final Integer priority;
  private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

  public dl(ThreadFactory backingFactory, String nameFormat, AtomicLong count, Boolean daemon, Integer priority,
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.backingFactory = backingFactory;
    this.nameFormat = nameFormat;
    this.count = count;
    this.daemon = daemon;
    this.priority = priority;
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = backingFactory.newThread(runnable);
    if (nameFormat != null) {
      thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
    }
    if (daemon != null) {
      thread.setDaemon(daemon);
    }
    if (priority != null) {
      thread.setPriority(priority);
    }
    if (uncaughtExceptionHandler != null) {
      thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }
    return thread;
  }
}
