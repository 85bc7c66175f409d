/*
 * Holds injected providers for the server parameters, resources and set-page launcher factory that
 * SuggestedSetViewModelImpl needs, and rejects a null provider at construction.
 */
package com.google.android.apps.gmm.search.sets;

import android.content.res.Resources;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers needed to create a {@link SuggestedSetViewModelImpl}.
 */
public final class SuggestedSetViewModelFactory {

  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<SetPageLauncherFactory> searchHelperProvider;


  @Inject
  public SuggestedSetViewModelFactory(
      Provider<ServerParameters> netConfig,
      Provider<Resources> resources,
      Provider<SetPageLauncherFactory> searchHelper) {
    this.netConfigProvider = checkNotNull(netConfig, 1);
    this.resourcesProvider = checkNotNull(resources, 2);
    this.searchHelperProvider = checkNotNull(searchHelper, 3);
  }

  /**
   * argumentIndex is the argument's 1-based position, so a null resources provider fails with a
   * message ending in 2.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
