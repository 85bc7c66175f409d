/*
 * Holds the providers for the ClockProvider and ExperiencesLoaderFactory types that
 * RefinementsPresenter's constructor takes. A null provider throws a NullPointerException with
 * index 1 or 2.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.cache.ClockProvider;

/** Holds the providers of an AutoFactory. */
public final class PresenterDependenciesFactory {

  public final f.b.b_2<ClockProvider> contextProvider;
  /**
   * Holds the ExperiencesLoaderFactory provider passed in as factoryProvider.
   */
  public final f.b.b_2<ExperiencesLoaderFactory> bundleProvider;

  @f.b.a_2
  public PresenterDependenciesFactory(
      f.b.b_2<ClockProvider> contextProvider,
      f.b.b_2<ExperiencesLoaderFactory> factoryProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.bundleProvider = checkNotNull(factoryProvider, 2);
  }

  /**
   * Passes a non-null instance through. The index appears only in the message.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
