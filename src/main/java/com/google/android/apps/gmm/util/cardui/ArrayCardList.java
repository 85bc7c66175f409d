/*
 * Holds a mutable card list that callers fill directly through the public field; getCards returns
 * that same live list rather than a copy.
 */
package com.google.android.apps.gmm.util.cardui;

import java.util.ArrayList;
import java.util.List;

public final class ArrayCardList implements CardList {

  public final List<CardModel> cards = new ArrayList<>();

  @Override
  public final List<CardModel> getCards() {
    return cards;
  }

  @Override
  public final Boolean isEmpty() {
    return cards.isEmpty();
  }
}
