package com.google.android.apps.viewer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Basic utility methods mostly related to miscellaneous transactions happening between
 * threads.
 */
public final class ThreadUtils {
  /**
   * ThreadFactoryBuilder fills %d with a counter starting at 0. The single-thread executor runs
   * submitted tasks one at a time, in submission order.
   */
  private static final String NAME_PATTERN = "Pico-ViewerThreadUtils-%d";

  /** Single worker thread executor. */
  private final static ExecutorService executor = Executors.newSingleThreadExecutor(
      new ThreadFactoryBuilder().setNameFormat(NAME_PATTERN).build());

  /** A {@link Handler} bound to the main thread. */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  static {
    Looper.getMainLooper().getThread();
  }
}
