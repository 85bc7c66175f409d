package com.google.android.apps.gmm.place.api;

import com.google.android.libraries.curvular.BindingContext2;

/**
 * An entry of a place sheet's card list, holding a card of type {@code T}. The start and end lines
 * are {@link PlaceModes} values that decide the separators drawn around the entry.
 */
public interface PlaceItem<T> {
  T getCardModel();

  /** Same as {@link #getCardModel}. */
  T getViewModel();

  /** The card's model as a {@link PlaceCardModel}. */
  PlaceCardModel getCard();

  int getStartLine();

  int getEndLine();

  /** Adds the layouts of a visible card. */
  void addLayouts(BindingContext2 context);

  /** Adds the layouts that a hidden card still shows. */
  void addHiddenLayouts(BindingContext2 context);

  boolean hasBottomSpacer();
}
