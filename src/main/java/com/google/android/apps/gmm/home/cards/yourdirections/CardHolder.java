/*
 * Lets PersonalPlaceEventListener reach this card's state through its event payload.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

final class CardHolder {

  public final YourDirectionsCard card;

  CardHolder(YourDirectionsCard card) {
    this.card = card;
  }
}
