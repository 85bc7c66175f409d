/*
 * Opens the place sheet for one carousel place when its card is clicked. Each instance pairs the
 * results listener that created it with the place of one card. It reaches the PlacePresenter
 * through that listener's MallsPresenter.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class CarouselClickListener implements ViewModelViewCallback {

  private final MallsResultsListener resultsListener;
  private final Place place;

  CarouselClickListener(MallsResultsListener resultsListener, Place place) {
    this.resultsListener = resultsListener;
    this.place = place;
  }

  @Override
  public void callWithView(ViewModel viewModel, View view) {
    MallsResultsListener listener = this.resultsListener;
    // The view model and view arguments are ignored, so every click opens the place captured at
    // construction.
    MallsHelper.openPlaceSheet(place, listener.presenter.placeNavigator);
  }
}
