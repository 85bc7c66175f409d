/*
 * Holds the analytics logger and executor providers, each rejected with a NullPointerException if
 * null at construction.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.concurrent.Executor;

public final class OfflineFactoryParams {
  public final f.b.b_2<AnalyticsLogger> utilProvider;
  public final f.b.b_2<Executor> executorProvider;

  @f.b.a_2
  public OfflineFactoryParams(
      f.b.b_2<AnalyticsLogger> util,
      f.b.b_2<Executor> executor) {
    this.utilProvider = checkNotNull(util, 1);
    this.executorProvider = checkNotNull(executor, 2);
  }

  /**
   * OfflineComponentImpl also uses it to check the values these providers yield and its store. It
   * returns the argument unchanged.
   */
  static <T> T checkNotNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return obj;
  }
}
