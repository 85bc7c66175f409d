/*
 * Opens the place sheet for one related place when its card view is tapped. RelatedPlacesViewModel
 * creates one listener per card, pairing that card's Place with a sheet presenter.
 */
package com.google.android.apps.gmm.place.relatedplaces;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Pass click events to the place sheet when the user taps a place card. */
final class PlaceCardClickListener implements ViewModelViewCallback {
  private final PlacePresenter placeSheet;
  private final Place place;

  PlaceCardClickListener(PlacePresenter placeSheet, Place place) {
    this.placeSheet = placeSheet;
    this.place = place;
  }

  @Override
  public void callWithView(ViewModel viewModel, View view) {
    // Each tap gets a new builder, so clicks never share launch params.
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    params.placeHolder = new ResultCallback<>(null, place, true, true);
    // The header action asks the sheet to open in its expanded state.
    params.headerAction = SheetState.EXPANDED;
    placeSheet.showPageAnimated(params, false, null);
  }
}
