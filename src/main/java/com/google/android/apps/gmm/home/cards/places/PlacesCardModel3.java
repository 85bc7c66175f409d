package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreListViewModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

/**
 * Card view model whose list is bound into the places card's content.
 */
public interface PlacesCardModel3 extends CardViewModel {
  /** Provides a hosted view of the explore library list. */
  ExploreListViewModel getModel();
}
