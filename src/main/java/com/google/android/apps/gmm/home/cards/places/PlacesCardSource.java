/*
 * Card view model that exposes the SearchCard items to be shown.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.home.cards.CardViewModel;

import java.util.List;

public interface PlacesCardSource extends CardViewModel {
  List<SearchCard> getCards();
}
