/*
 * Holds the cards for at most seven recent searches, built by the given factory, together with the
 * header item that leads to more history.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.maps.entity.Entry;

import java.util.List;

/** Model for the recent searches item. */
public final class RecentSearchesModel implements ActionCardsModel {
  private final List<BindingSpec<?>> items;
  private final SuggestionHeaderModel moreAction;

  public RecentSearchesModel(
      List<Entry> recentSuggestions,
      RecentSuggestionsBuilder itemFactory,
      RecentSearchesMoreItem moreFromRecentHistory) {
    // Caps the entries at seven: ten entries become the first seven, in order; subList gives a
    // view of the caller's list rather than a copy.
    if (recentSuggestions.size() > 7) {
      recentSuggestions = recentSuggestions.subList(0, 7);
    }
    this.items = itemFactory.buildCards(recentSuggestions);
    moreAction = moreFromRecentHistory;
  }

  @Override
  public List<BindingSpec<?>> getActionCards() {
    return items;
  }

  @Override
  public SuggestionHeaderModel getHeader() {
    return moreAction;
  }
}
