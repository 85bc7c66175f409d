/*
 * Contract for a place card's view model: a required title, an optional image and subtitle, and
 * the search cards shown inside. ExploreGuideModel implements it.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

import java.util.List;
import javax.annotation.Nullable;

public interface PlaceCardModel extends CardViewModel {

  String getTitle();

  @Nullable
  ImageModel getImage();

  @Nullable
  String getSubtitle();

  List<? extends SearchCard> getCards();
}
