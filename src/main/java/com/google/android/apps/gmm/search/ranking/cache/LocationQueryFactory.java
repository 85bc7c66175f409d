/*
 * Injectable factory that builds a `LocationQuery`, reading a fresh `ServerParameters` from the
 * provider on every call.
 */
package com.google.android.apps.gmm.search.ranking.cache;

import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocationQueryFactory {
  private final Provider<ServerParameters> searchParamsProvider;

  @Inject
  public LocationQueryFactory(Provider<ServerParameters> searchParamsProvider) {
    this.searchParamsProvider = checkNotNull(searchParamsProvider, 1);
  }

  /**
   * Throws with index 1 if the provider yields null and with index 2 if searchResult is null.
   */
  public final LocationQuery create(SearchResult searchResult) {
    return
        new LocationQuery(checkNotNull(searchParamsProvider.get(), 1),
        checkNotNull(searchResult, 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return reference;
  }
}
