/*
 * Model contract for a card's ad section: an optional ad card, a visibility flag, and a method
 * that supplies the place to bind.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.libraries.curvular.di;

import javax.annotation.Nullable;

public abstract interface PlaceCardAdsModel extends di {
  @Nullable
  public abstract AdCardViewModel getAdsCard();

  public abstract Boolean isVisible();

  public abstract void bindPlace(Place place);
}
