/*
 * Keeps one group of suggestions: a header item for the current search result and a list of query
 * items rebuilt from that result. updateSuggestions is the only method that changes state; it
 * refills the list on each call and sets hasSuggestions, which isExpanded reports. getItems
 * returns the same list instance every time, so holders of it see later updates.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.search.model2.SearchQuery;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestSelectableItem;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Model that represents a section of suggestions: a header item for the search result and a list
 * of query suggestions.
 */
public final class SuggestionListModel implements SuggestGroup {

  private final boolean darkTheme;
  private final SuggestionItemFactory factory;
  private final List<SuggestItem> suggestions = new ArrayList<>();
  private final SearchSuggestItem headerModel;

  public boolean hasSuggestions;

  public SuggestionListModel(boolean darkTheme, SuggestionItemFactory itemFactory,
      SuggestPresenterFactory presenterFactory) {
    this.factory = itemFactory;
    this.darkTheme = darkTheme;
    // The header is created once and reused, and later results only reach it through
    // setSearchEntity. A null from either presenter provider throws with index 2 or 3.
    headerModel = new SearchSuggestItem(darkTheme, SuggestPresenterFactory.requireNonNullArg(presenterFactory.searchPresenterProvider.get(), 2), SuggestPresenterFactory.requireNonNullArg(presenterFactory.suggestServiceProvider.get(), 3));
  }

  @Override
  public final Boolean isExpanded() {
    return hasSuggestions;
  }

  @Override
  @Nullable
  public final SuggestSelectableItem getSelectedEntry() {
    return headerModel;
  }

  @Override
  public final List<SuggestItem> getItems() {
    return suggestions;
  }

  public final void updateSuggestions(@Nullable SearchResult result) {
    if (result != null) {
      SearchResults searchResults = result.results;
      headerModel.setSearchEntity(result);
      // The list is cleared before refilling, so items from the previous result do not remain.
      suggestions.clear();
      for (SearchQuery suggestion : searchResults.getQueries()) {
        SuggestionItemFactory suggestionItem = factory;
        boolean theme = darkTheme;
        // Each query becomes a new item, and a null query or a null history provider throws with
        // index 1 or 5.
        suggestions.add(new SuggestionItemModel(SuggestionItemFactory.checkNotNull(suggestion, 1), theme, suggestionItem.placeProvider, suggestionItem.searchProvider, SuggestionItemFactory.checkNotNull(suggestionItem.suggestionProvider.get(), 5)));
      }
      // A valid header query expands the group even with no items. A valid query with zero queries
      // gives true, an invalid one with two queries gives true, and an invalid one with zero
      // queries gives false.
      hasSuggestions = (headerModel.hasValidQuery ? true : !suggestions.isEmpty());
    } else {
      // A null result resets all three parts: no expansion, no header entity and no items.
      hasSuggestions = false;
      headerModel.setSearchEntity(null);
      suggestions.clear();
    }
  }
}
