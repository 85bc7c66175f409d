/*
 * Runnable that gets the BackgroundExecutor from the manager's provider and checks the current
 * thread against the UI thread type. It then marks a trace point and commits that executor's
 * store.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.persistence.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Commits the parameter store. */
final class ParameterCommitTask implements Runnable {

  private final ParameterManager manager;

  ParameterCommitTask(ParameterManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    BackgroundExecutor executor =
        manager.backgroundExecutorProvider.get();
    ThreadType.UI_THREAD.checkCurrentThread(true);
    Tracer.mark();
    executor.store.commit();
  }
}
