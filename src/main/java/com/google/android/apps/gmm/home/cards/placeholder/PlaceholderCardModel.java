package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.home.cards.CardViewModel;

/** Card model for a card whose content may still be loading. */
public interface PlaceholderCardModel extends CardViewModel {

  /** @return whether this card is currently loading its data. */
  public Boolean isLoading();
}
