package com.google.android.apps.gmm.shared.threading.executor;

import java.util.concurrent.Executor;

/**
 * A runnable that names the executor it should run on.
 */
public interface ExecutorRunnable extends Runnable {
  /**
   * Returns the executor this runnable is meant to be run on.
   */
  Executor getExecutor();
}
