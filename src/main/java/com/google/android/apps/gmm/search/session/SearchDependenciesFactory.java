/*
 * Keeps the clock, hotel store and search service providers in public fields for other code to
 * read, and the constructor rejects a null provider with a message naming its 1-based position.
 */
package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.search.api.SearchService;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds injected providers, each checked for null on construction.
 */
public final class SearchDependenciesFactory {

  public final Provider<ClockProvider> contextProvider;

  public final Provider<HotelStore> hotelsProvider;

  public final Provider<SearchService> searchStoreProvider;

  @Inject
  public SearchDependenciesFactory(Provider<ClockProvider> contextProvider,
      Provider<HotelStore> hotelsProvider, Provider<SearchService> searchStoreProvider) {
    this.contextProvider = requireNonNullArg(contextProvider, 1);
    this.hotelsProvider = requireNonNullArg(hotelsProvider, 2);
    this.searchStoreProvider = requireNonNullArg(searchStoreProvider, 3);
  }

  /**
   * Returns its argument unchanged so it can wrap an assignment; i appears only in the message,
   * e.g. a null hotelsProvider reports index 2.
   */
  public static <T> T requireNonNullArg(T o, int i) {
    if (o == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return o;
  }
}
