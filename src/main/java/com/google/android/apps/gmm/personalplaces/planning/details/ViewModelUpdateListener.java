/*
 * ShortlistItemViewModel.toggleSelection attaches this listener to the item's place reference.
 * Each non-null result replaces the view model's place2, resets its placemark from that reference
 * and calls CurvularViews.unbind on it.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.libraries.curvular.CurvularViews;

final class ViewModelUpdateListener implements Listener {
  private final ShortlistItemViewModel viewModel;
  @Override
  public final void onResult(Object result) {
    ShortlistItemViewModel viewModel = this.viewModel;
    Place place = (Place) result;
    // Do nothing if the result is null.
    if (place != null) {
      viewModel.place2 = place;
      viewModel.setPlacemark(viewModel.planItem.getPhoto());
      CurvularViews.unbind(viewModel);
    }
  }

  ViewModelUpdateListener(ShortlistItemViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
