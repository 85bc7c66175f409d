/*
 * Wraps one entry of a nested card list so it can hold either a place-details model or a section
 * view model; each constructor fills one slot and leaves the other null, so readers check which
 * getter returns non-null.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;

import javax.annotation.Nullable;

/**
 * Holds either a details model or a section view model.
 */
public final class CardItem2 implements CardItemViewModel {

  private final DetailsModel item;
  private final CardSectionViewModel card;

  public CardItem2(DetailsModel item) {
    this.item = item;
    this.card = null;
  }

  public CardItem2(CardSectionViewModel card) {
    this.item = null;
    this.card = card;
  }

  @Override
  @Nullable
  public DetailsModel getItem() {
    return item;
  }

  @Override
  @Nullable
  public CardSectionViewModel getCard() {
    return card;
  }
}
