/*
 * Builds SearchSetsViewModelImpl instances from two injected providers and three per-call
 * arguments. The providers themselves are null-checked once, at construction. Their get() results
 * and the call arguments are checked on every create call. A null anywhere therefore fails fast
 * with an argument index from 1 to 5 instead of reaching the view model.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.aq;
import com.google.maps.fuel.ajz;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchSetsFactory {

  private final Provider<ServerParameters> clientConfigProvider;
  private final Provider<SuggestedSetViewModelFactory> componentsProvider;

  @Inject
  public SearchSetsFactory(
      Provider<ServerParameters> clientConfigProvider,
      Provider<SuggestedSetViewModelFactory> componentsProvider) {
    this.clientConfigProvider = requireNonNull(clientConfigProvider, 1);
    this.componentsProvider = requireNonNull(componentsProvider, 2);
  }

  /**
   * Both providers are queried again on each call, so every view model gets whatever they return
   * at that moment.
   */
  public final SearchSetsViewModelImpl create(
      ajz layout, aq veType, aq triggerVeType) {
    return new SearchSetsViewModelImpl(
        requireNonNull(this.clientConfigProvider.get(), 1),
        requireNonNull(this.componentsProvider.get(), 2),
        requireNonNull(layout, 3),
        requireNonNull(veType, 4),
        requireNonNull(triggerVeType, 5));
  }

  // Rejects null arguments, reporting the index of the offending argument.
  private static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return object;
  }
}
