/*
 * Startup-named forms of the parent's event-gated execute. Both hold the task in the parent's
 * shared waiting lists until onStartupEvent marks the event as happened.
 */
package com.google.android.apps.gmm.shared.startup;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

/** The {@link com.google.android.apps.gmm.shared.tasks.BackgroundExecutor} under this package's name. */
public class BackgroundExecutor extends com.google.android.apps.gmm.shared.tasks.BackgroundExecutor {
  public BackgroundExecutor(ExecutorProvider executorProvider) {
    super(executorProvider);
  }

  /**
   * Builds an executor that posts to a thread of this type through the thread pool.
   */
  public void runWhen(Runnable task, ThreadType threadType, StartupEvent event) {
    execute(task, threadType, event);
  }

  /**
   * If the event has already happened, the calling thread hands the task to the executor at once.
   */
  public void runAfter(Runnable task, Executor executor, StartupEvent event) {
    execute(task, executor, event);
  }
}
