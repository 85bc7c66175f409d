/*
 * Keeps two executor providers and rejects a null one at construction.
 */
package com.google.android.apps.gmm.home.prefetch;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the two executor providers. */
public final class SchedulerFactory {

  public final Provider<Executor> uiExecutor;
  public final Provider<Executor> backgroundExecutor;

  @Inject
  public SchedulerFactory(Provider<Executor> uiExecutor, Provider<Executor> backgroundExecutor) {
    this.uiExecutor = checkNotNull(uiExecutor, 1);
    this.backgroundExecutor = checkNotNull(backgroundExecutor, 2);
  }

  /**
   * Fails with a NullPointerException naming the argument index, 1 for uiExecutor and 2 for
   * backgroundExecutor. Otherwise it returns the reference so it can be assigned inline.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
