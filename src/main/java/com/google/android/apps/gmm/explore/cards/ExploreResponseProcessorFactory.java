/*
 * Holds injected providers for the settings, view components and card dependencies, matching the
 * ExploreResponseProcessor constructor arguments except its retrier, and rejects any null provider
 * at construction.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreResponseProcessorFactory {
  public final Provider<ExploreSettings> exploreServiceProvider;
  public final Provider<ExploreViewComponents> processorProvider;
  public final Provider<ExploreCardDependencies> dependenciesProvider;

  @Inject
  public ExploreResponseProcessorFactory(
      Provider<ExploreSettings> exploreServiceProvider,
      Provider<ExploreViewComponents> processorProvider,
      Provider<ExploreCardDependencies> dependenciesProvider) {
    this.exploreServiceProvider = checkNotNull(exploreServiceProvider, 1);
    this.processorProvider = checkNotNull(processorProvider, 2);
    this.dependenciesProvider = checkNotNull(dependenciesProvider, 3);
  }

  /**
   * Same check as in ExploreCardDependencies: returns the reference or throws a
   * NullPointerException that names the argument index. It is public, so code outside this class
   * can use it.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
