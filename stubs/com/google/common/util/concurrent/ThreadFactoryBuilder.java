// Stand-in for Guava's com.google.common.util.concurrent.ThreadFactoryBuilder (the maker's utility library, full name).
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
  private String nameFormat = null;

  public ThreadFactoryBuilder() {}

  /** Names threads by the format, %d taking a count from 0. */
  public ThreadFactoryBuilder setNameFormat(String nameFormat) {
    String.format(Locale.ROOT, nameFormat, 0);
    this.nameFormat = nameFormat;
    return this;
  }

  public ThreadFactory build() {
    final String format = nameFormat;
    final ThreadFactory backing = Executors.defaultThreadFactory();
    final AtomicLong count = format != null ? new AtomicLong(0) : null;
    return new ThreadFactory() {
      @Override
      public Thread newThread(Runnable runnable) {
        Thread thread = backing.newThread(runnable);
        if (format != null) {
          thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
        }
        return thread;
      }
    };
  }
}
