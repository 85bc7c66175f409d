/*
 * Forwards a click on a carousel card to a PlaceSelectionListener through
 * SearchCarouselPresenter.notifyPlaceSelected, passing the Place fixed at construction; the view
 * model and View arguments are ignored.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class CarouselClickListener implements dm<di> {
  private final PlaceSelectionListener listener;
  private final Place place;

  CarouselClickListener(PlaceSelectionListener listener, Place place) {
    this.listener = listener;
    this.place = place;
  }

  @Override
  public void a(di viewModel, View v) {
    SearchCarouselPresenter.notifyPlaceSelected(listener, place);
  }
}
