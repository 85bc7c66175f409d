package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.protos.cardui.messages.CardType;

import java.util.List;

/** Value type for a single card in a card UI. */
public interface CardModel extends ViewModel {

  /**
   * Picks the card's layout from the registry. Types with no registered layout get the default
   * layout.
   */
  CardType getType();

  Integer getCornerRadius();

  /** The elements that make up this card. Each element is represented as a {@link CardSlot}. */
  List<CardSlot<?>> getCardItems();

  BindingItemAnimator getCardStyle();
}
