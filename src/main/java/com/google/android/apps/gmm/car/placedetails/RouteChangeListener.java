package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.summary.DetailsController;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;

/**
 * Updates the details when a route for the current place is ready.
 */
final class RouteChangeListener implements RouteCallback {

  /** Instance that contains the data for the directions table. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a listener for processing changes to route fetcher data.
   *
   * @param presenter Instance that contains the data for the directions table.
   */
  RouteChangeListener(PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRouteReady(PlaceListItem newPlace) {
    PlaceDetailsPresenter owner = presenter;
    // Routes for any place other than the current one are ignored.
    if (newPlace == owner.currentPlace) {
      RouteSelectionModel selection = owner.routeSelector;
      // A new route resets the selection to the first route.
      selection.selectedRoutePosition = 0;
      selection.notifyChanged(true);
      // After destroy() only the selection reset happens. The details, cards and map are left
      // untouched.
      if (presenter.detailsController != null) {
        newPlace.getStatus();
        DetailsController object = presenter.detailsController;
        if (null == newPlace) {
          throw new NullPointerException();
        }
        object.place = newPlace;
        object.bodyBinder.bind(newPlace);
        object.titleBinder.bind(newPlace);
        // The place is rebound before the state machine is notified and the details refresh.
        presenter.cardController.onDirectionsFetched();
        presenter.updateDetails();
      }
    }
  }
}
