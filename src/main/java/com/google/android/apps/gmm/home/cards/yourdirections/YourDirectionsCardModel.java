package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;

/**
 * Card model that exposes the shortcut list view model.
 */
public interface YourDirectionsCardModel extends CardViewModel {
  CardListViewModel getViewModel();
}
