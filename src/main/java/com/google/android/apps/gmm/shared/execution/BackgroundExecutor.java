/*
 * Adds executeWhen, a second name for the superclass's three-argument execute that takes a
 * StartupEvent.
 */
package com.google.android.apps.gmm.shared.execution;

import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/** The {@link com.google.android.apps.gmm.shared.tasks.BackgroundExecutor} under this package's name. */
public class BackgroundExecutor extends com.google.android.apps.gmm.shared.tasks.BackgroundExecutor {
  public BackgroundExecutor(ExecutorProvider executorProvider) {
    super(executorProvider);
  }

  /**
   * Passes the arguments on unchanged and in the same order; what the startup event changes is up
   * to the superclass.
   */
  public void executeWhen(Runnable task, ThreadType threadType, StartupEvent event) {
    execute(task, threadType, event);
  }
}
