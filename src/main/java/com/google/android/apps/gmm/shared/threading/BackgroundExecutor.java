/*
 * Exposes the parent's event-gated execute as runOnEvent. The happened set and waiting lists are
 * the parent's, so the parent's onStartupEvent releases these tasks too.
 */
package com.google.android.apps.gmm.shared.threading;

import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.Executor;

/** The {@link com.google.android.apps.gmm.shared.tasks.BackgroundExecutor} under this package's name. */
public class BackgroundExecutor extends com.google.android.apps.gmm.shared.tasks.BackgroundExecutor {
  public BackgroundExecutor(ExecutorProvider executorProvider) {
    super(executorProvider);
  }

  /**
   * Before the event, the task waits; after it, it goes straight to the executor.
   */
  public void runOnEvent(Runnable task, Executor executor, StartupEvent event) {
    execute(task, executor, event);
  }
}
