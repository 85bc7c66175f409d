package com.google.android.apps.gmm.cardui.viewmodel;

import java.util.List;

/** View model of a carousel of card slides. */
public interface CardCarouselViewModel extends CardBaseViewModel {

  List<CardSlideViewModel> getCards();

  /**
   * The selected slide has the same CardSlideViewModel type as the listed cards.
   */
  CardSlideViewModel getSelectedCard();
}
