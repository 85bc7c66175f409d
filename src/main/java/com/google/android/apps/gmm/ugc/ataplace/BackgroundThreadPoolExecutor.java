/*
 * Adapts ExecutorProvider to the Executor interface so that work scheduled through it lands on the
 * background thread pool.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

/**
 * Runs submitted work on the background thread pool.
 */
final class BackgroundThreadPoolExecutor implements Executor {

  private final ExecutorProvider dispatcher;

  BackgroundThreadPoolExecutor(ExecutorProvider dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void execute(Runnable command) {
    // Every command goes to ThreadType.BACKGROUND_THREADPOOL; no other thread type is used.
    dispatcher.execute(command, ThreadType.BACKGROUND_THREADPOOL);
  }
}
