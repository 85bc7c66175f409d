/*
 * Click callback attached to each card in the same-address list. When a card's view is clicked, it
 * opens the page for the Place it was created with through the PlacePresenter, using the animated
 * path.
 */
package com.google.android.apps.gmm.place.sameaddress;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Listens to clicks for individual place cards. */
final class PlaceClickListener implements ViewModelViewCallback {

  private final PlacePresenter presenter;
  private final Place place;

  PlaceClickListener(PlacePresenter presenter, Place place) {
    this.presenter = presenter;
    this.place = place;
  }

  @Override
  public final void callWithView(ViewModel textbox, View view) {
    // Shows the page of the clicked place.
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    // The stored Place is wrapped in a ResultCallback with a null first argument, so the page is
    // launched with this exact Place object.
    params.placeHolder = new ResultCallback<Place>(null, place, true, true);
    presenter.showPageAnimated(params, false, null);
  }
}
