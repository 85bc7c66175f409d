package com.google.android.apps.gmm.personalplaces.alias;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.ax;
import com.google.common.util.a.by;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.common.util.a.s;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs work on the background thread pool. Work runs directly if it is already on that pool.
 */
public final class BackgroundRunner {

  private final cf listeningExecutor;
  public final Executor executor;

  @javax.inject.Inject
  public BackgroundRunner(cf listeningExecutor, Executor executor) {
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
  }

  /**
   * Runs the runnable directly when already on the background thread pool, otherwise submits it
   * to the executor. The returned future completes with null.
   */
  public final cc<Void> runInBackground(Runnable runnable) {
    cc future;
    // Inline path: the runnable finishes before this method returns, and any exception it throws
    // propagates to the caller.
    if (ThreadType.BACKGROUND_THREADPOOL.isCurrentThread()) {
      runnable.run();
      future = bz.a;
    } else {
      // The submitted future's value is mapped to null, so both branches complete with null.
      future =
          s.a(listeningExecutor.a(runnable), NullFunction.INSTANCE, ax.INSTANCE);
    }
    return future;
  }

  /** Like {@link #runInBackground}, but returns a result. */
  public final <T> cc<T> callInBackground(Callable<T> callable) {
    cc future;
    if (ThreadType.BACKGROUND_THREADPOOL.isCurrentThread()) {
      try {
        T t = callable.call();
        // Inline path: exceptions from call() are caught and returned in the future rather than
        // thrown to the caller.
        future = t == null ? bz.a : new bz<T>(t);
      } catch (Exception ex) {
        future = new by<T>(ex);
      }
    } else {
      future = listeningExecutor.a(callable);
    }
    return future;
  }
}
