package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.shared.util.threading.ExecutorAdapter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Holds an executor for the background thread pool in a way that is easy to inject.
 */
public final class BackgroundExecutorProvider {

  public final ExecutorAdapter executor;

  @f.b.a_2
  public BackgroundExecutorProvider(ExecutorProvider dispatcher) {
    this.executor = new ExecutorAdapter(new BackgroundThreadPoolExecutor(dispatcher));
  }
}
