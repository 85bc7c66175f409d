/*
 * Injectable holder of one ThrottledExecutor built over a BackgroundExecutor, so work it accepts
 * runs on the background thread pool; it also carries a public lastRunMillis field that starts at
 * zero.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThrottledExecutor;

import javax.inject.Inject;

/** Holds a {@link ThrottledExecutor} that wraps the background thread pool. */
public final class ThrottledExecutorHolder {
  public final ThrottledExecutor executor;

  public long lastRunMillis = 0;

  @Inject
  public ThrottledExecutorHolder(ExecutorProvider executorProvider) {
    this.executor = new ThrottledExecutor(new BackgroundExecutor(executorProvider));
  }
}
