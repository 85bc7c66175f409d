/*
 * Holds four injected providers as public final fields and checks each for null when the factory
 * is built, so a missing dependency fails at construction rather than at first use.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.libraries.clock.Clock;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ComponentFactory {

  @Inject
  public ComponentFactory(Provider<Clock> clock, Provider<OfflineUpdateScheduler> updateHandler,
      Provider<cg> executor, Provider<cg> backgroundExecutor) {
    this.clockProvider = checkNotNull(clock, 1);
    this.updateHandlerProvider = checkNotNull(updateHandler, 2);
    this.executorProvider = checkNotNull(executor, 3);
    this.backgroundExecutorProvider = checkNotNull(backgroundExecutor, 4);
  }

  public final Provider<Clock> clockProvider;
  public final Provider<OfflineUpdateScheduler> updateHandlerProvider;
  public final Provider<cg> executorProvider;
  public final Provider<cg> backgroundExecutorProvider;

  /**
   * Returns arg unchanged when it is non-null. Otherwise it throws NullPointerException with the
   * argument's 1-based position; for example, a null backgroundExecutor reports index 4.
   */
  static final <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return arg;
  }
}
