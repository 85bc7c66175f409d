package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.shared.util.threading.DelegatingExecutor;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;

/** Holds an executor that runs work on the background thread pool. */
public final class NearbyTasksExecutorHolder {

  public final DelegatingExecutor executor;

  @Inject
  public NearbyTasksExecutorHolder(ExecutorProvider executorProvider) {
    // Work given to executor passes through the delegating wrapper to the background thread pool.
    this.executor = new DelegatingExecutor(new BackgroundThreadExecutor(executorProvider));
  }
}
