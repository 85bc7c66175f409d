/*
 * Adapts the injected executor provider to a plain Executor, so every submitted command runs on
 * the background thread pool.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

final class BackgroundThreadExecutor implements Executor {

  private final ExecutorProvider threadPool;

  BackgroundThreadExecutor(ExecutorProvider threadPool) {
    this.threadPool = threadPool;
  }

  @Override
  public final void execute(Runnable command) {
    // The thread type is fixed here, so callers cannot pick another pool.
    threadPool.execute(command, ThreadType.BACKGROUND_THREADPOOL);
  }
}
