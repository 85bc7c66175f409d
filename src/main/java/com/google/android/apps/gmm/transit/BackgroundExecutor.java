/*
 * Adapts ExecutorProvider to the plain Executor interface by sending every runnable to the
 * background thread pool; ThrottledExecutorHolder wraps it in a ThrottledExecutor.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

/** An {@link Executor} that submits to the background thread pool. */
final class BackgroundExecutor implements Executor {
  private final ExecutorProvider scheduler;

  @Override
  public final void execute(Runnable runnable) {
    this.scheduler.execute(runnable, ThreadType.BACKGROUND_THREADPOOL);
  }

  BackgroundExecutor(ExecutorProvider scheduler) {
    this.scheduler = scheduler;
  }
}
