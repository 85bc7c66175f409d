/*
 * Holds the injected providers that SuggestionItemModel needs: place presenter and search service,
 * which are passed on as providers, and a SuggestHistoryProvider that SuggestionListModel resolves
 * for each item. Each constructor argument is null-checked with its 1-based index, and
 * SuggestionListModel reuses checkNotNull on other values.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SuggestionItemFactory {

  public final Provider<PlacePresenter> placeProvider;
  public final Provider<SearchService> searchProvider;
  public final Provider<SuggestHistoryProvider> suggestionProvider;

  @Inject
  public SuggestionItemFactory(
      Provider<PlacePresenter> box, Provider<SearchService> searchService,
      Provider<SuggestHistoryProvider> suggestionSource) {
    this.placeProvider = checkNotNull(box, 1);
    this.searchProvider = checkNotNull(searchService, 2);
    this.suggestionProvider = checkNotNull(suggestionSource, 3);

  }


  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
