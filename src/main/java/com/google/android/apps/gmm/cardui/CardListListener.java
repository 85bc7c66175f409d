/*
 * Forwards each batch of card items it receives to the one CardCollection that CardListController
 * created and added to its card list.
 */
package com.google.android.apps.gmm.cardui;

import com.google.android.apps.gmm.cardui.builders.CardItemListener;
import com.google.android.apps.gmm.util.cardui.CardMetadata;

import java.util.List;

/** CardItemListener implementation that adds new items to a CardCollection. */
final class CardListListener implements CardItemListener {
  private final CardCollection card;

  CardListListener(CardCollection card) {
    this.card = card;
  }

  @Override
  public void onCardItems(List<CardMetadata> newItems) {
    card.addCards(newItems);
  }
}
