/*
 * Stores a card index set through setCardIndex; it stays -1 until then, which applyCardIndex
 * treats as no index.
 */
package com.google.android.apps.gmm.home.cards;

/** Simple implementation of a card model. */
public abstract class CardModel implements CardViewModel {
  private int cardIndex = -1;

   @Override
   public final void setCardIndex(int index) {
      cardIndex = index;
   }

  @Override
  public final Integer getCardIndex() {
    return cardIndex;
  }
}
