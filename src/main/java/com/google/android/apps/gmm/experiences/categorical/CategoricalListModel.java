/*
 * Defines what the categorical card list reads from its model: the card specs, the count after
 * which the filter-set card is inserted, an optional filter set, the add-event flag and model, the
 * loading flag, the no-results model and the scroll listener.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.search.sets.SearchSetsViewModel;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.OnScrollListener;

import java.util.List;

import javax.annotation.Nullable;

/**
 * View model for a categorical list of cards.
 */
public interface CategoricalListModel extends ViewModel {
  int getResultCount();

  /**
   * When this returns null, populateCards adds no filter-set card.
   */
  @Nullable
  SearchSetsViewModel getFilterSet();

  List<BindingSpec<? extends CardItem>> getCards();

  ErrorViewModel getNoResultsModel();

  Boolean isLoading();

  OnScrollListener getScrollListener();

  Boolean shouldShowAddEventCard();

  EventDetailsCardModel getAddEventModel();

}
