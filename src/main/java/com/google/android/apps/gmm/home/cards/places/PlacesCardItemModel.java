package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

/**
 * Card view model whose library page is bound into the places item card.
 */
public interface PlacesCardItemModel extends CardViewModel {
  /** Provides a hosted view of the explore library list. */
  ExploreLibraryPageModel getModel();
}
