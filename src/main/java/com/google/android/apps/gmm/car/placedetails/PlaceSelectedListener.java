/*
 * Handles a route-ready callback by reloading the reported place's details, pointing the summary
 * header and body models at it, and then asking the presenter to update the details. A callback is
 * dropped when no summary controller exists or when the reported place is not the very object
 * currently shown.
 */
package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.summary.SummaryController;
import com.google.android.apps.gmm.car.search.CarSearchController2;

/**
 * PlaceSelectedListener refreshes the place details when the currently shown place is reported
 * back.
 */
final class PlaceSelectedListener implements RouteCallback {
  private final PlaceDetailsPresenter controller;

  PlaceSelectedListener(PlaceDetailsPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onRouteReady(PlaceListItem pendingPlace) {
    PlaceDetailsPresenter controller = this.controller;
    // Uses reference equality, so a result for a place that has since been replaced is ignored,
    // even if it is an equal-looking copy.
    if (controller.detailsController != null && pendingPlace == controller.currentPlace) {
      CarSearchController2.loadDetails(
          pendingPlace,
          controller.searchHelper,
          controller.placeLoader,
          controller.resultStore,
          controller.searchCallback);
      SummaryController detailsController = this.controller.detailsController;
      if (pendingPlace == null) {
        throw new NullPointerException();
      }
      // The summary controller and both of its models receive the same place before updateDetails
      // runs, so the update reads consistent state.
      detailsController.place = pendingPlace;
      detailsController.headerModel.setPlace(pendingPlace);
      detailsController.bodyModel.setPlace(pendingPlace);
      this.controller.updateDetails();
    }
  }
}
