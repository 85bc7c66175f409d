/*
 * Extends the shared tasks executor with schedule methods that take a startup event alongside the
 * task; each schedule call hands its arguments unchanged to the parent's execute.
 */
package com.google.android.apps.gmm.shared.scheduling;

import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

/** The {@link com.google.android.apps.gmm.shared.tasks.BackgroundExecutor} under this package's name. */
public class BackgroundExecutor extends com.google.android.apps.gmm.shared.tasks.BackgroundExecutor {
  public BackgroundExecutor(ExecutorProvider executorProvider) {
    super(executorProvider);
  }

  public void schedule(Runnable task, Executor executor, StartupEvent event) {
    execute(task, executor, event);
  }

  /**
   * Same as the other schedule, but picks the thread by type instead of taking an executor.
   */
  public void schedule(Runnable task, ThreadType threadType, StartupEvent event) {
    execute(task, threadType, event);
  }
}
