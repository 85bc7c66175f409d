/*
 * Collects five providers whose types match CarsSource's constructor inputs other than the bounds:
 * config holder, cache holder, SnaptileManager, Random and ExecutorProvider. Any null is rejected
 * at construction.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.Random;

public final class CarsComponentsFactory {
  public final f.b.b_2<CarsProviderHolder> configProvider;
  public final f.b.b_2<CarsCacheHolder> cacheProvider;
  public final f.b.b_2<SnaptileManager> carsProviderSource;
  public final f.b.b_2<Random> randomProvider;
  public final f.b.b_2<ExecutorProvider> threadPoolsProvider;

  @f.b.a_2 public CarsComponentsFactory(
      f.b.b_2<CarsProviderHolder> configProvider,
      f.b.b_2<CarsCacheHolder> cacheProvider,
      f.b.b_2<SnaptileManager> carsProviderSource,
      f.b.b_2<Random> randomProvider,
      f.b.b_2<ExecutorProvider> threadPoolsProvider) {
    // Each check carries the argument's 1-based position, so a null can be traced to the missing
    // provider.
    this.configProvider = checkNotNullArgument(configProvider, 1);
    this.cacheProvider = checkNotNullArgument(cacheProvider, 2);
    this.carsProviderSource = checkNotNullArgument(carsProviderSource, 3);
    this.randomProvider = checkNotNullArgument(randomProvider, 4);
    this.threadPoolsProvider = checkNotNullArgument(threadPoolsProvider, 5);
  }

  /**
   * Returns its argument unchanged, so it can be used inline in an assignment; a null throws
   * NullPointerException naming the index, e.g. 3 for carsProviderSource.
   */
  static <T> T checkNotNullArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable." +
          " Argument index: " + index);
    }
    return arg;
  }
}
