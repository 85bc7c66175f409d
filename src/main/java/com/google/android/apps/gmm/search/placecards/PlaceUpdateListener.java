/*
 * Handles a place result by passing it to the controller's getViewHolder, which builds the card on
 * first use and rebinds the section to the place source. The section bound to the holder is then
 * handed to ed.a. A null result does nothing.
 */
package com.google.android.apps.gmm.search.placecards;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.search.placecards.actionbutton.HotelPlaceCardSection;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.ed;

import javax.annotation.Nullable;

final class PlaceUpdateListener implements Listener {
  private final PlaceCardController controller;

  PlaceUpdateListener(PlaceCardController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(@Nullable Object value) {
    // The Listener is used raw, so the value arrives as Object; anything that is not a Place
    // throws ClassCastException here.
    Place place = (Place) value;
    HotelPlaceCardSection section = null;
    if (place != null) {
      dg<PlaceCardSummaryModel> modelHolder = controller.getViewHolder(place);
      section = (HotelPlaceCardSection) modelHolder.a.h;
    }
    // The section can still be null when the holder has no bound model.
    if (section != null) {
      ed.a(section);
    }
  }
}
