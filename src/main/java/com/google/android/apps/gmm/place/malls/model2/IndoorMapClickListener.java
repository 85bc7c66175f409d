/*
 * Callback attached to each mall directory result. When called, it ignores both the view model and
 * the view and opens the place sheet for its captured place through the page presenter's
 * PlacePresenter. SearchResultsHandler creates one for each result place.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class IndoorMapClickListener implements ViewModelViewCallback {

  private final SearchResultsHandler handler;
  private final Place place;

  IndoorMapClickListener(SearchResultsHandler handler, Place place) {
    this.handler = handler;
    this.place = place;
  }

  @Override
  public final void callWithView(ViewModel view, View hierarchy) {
    SearchResultsHandler handler = this.handler;
    MallsHelper.openPlaceSheet(place, handler.model.placeModel);
  }
}
