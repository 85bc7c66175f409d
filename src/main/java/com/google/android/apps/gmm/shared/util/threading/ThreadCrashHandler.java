/*
 * Wraps the handler that GmmThreadFactory found on each pool thread. It logs the throwable with
 * the thread's name and the app's package, then chains to that earlier handler.
 */
package com.google.android.apps.gmm.shared.util.threading;

import android.content.Context;
import android.util.Log;

import javax.annotation.Nullable;

/** Logs an uncaught exception with the thread it ended, then hands it to the previous handler. */
final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
  private final Context appContext;
  /**
   * May be null, and then logging is all that happens.
   */
  @Nullable private final Thread.UncaughtExceptionHandler previous;
  private final Thread thread;

  ThreadCrashHandler(Context appContext, @Nullable Thread.UncaughtExceptionHandler previous,
      Thread thread) {
    this.appContext = appContext;
    this.previous = previous;
    this.thread = thread;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    // Uses the thread given at construction; GmmThreadFactory installs this handler on that same
    // thread, so it matches t.
    Log.e("ThreadCrashHandler", "Uncaught exception on " + thread.getName() + " in "
        + appContext.getPackageName(), e);
    if (previous != null) {
      previous.uncaughtException(t, e);
    }
  }
}
