package com.google.android.apps.gmm.car.arrival;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.libraries.curvular.CurvularViews;

/** Refreshes the arrival panel when details for the shown place arrive. */
final class CarStateListener implements RouteCallback {
  private final ArrivalPresenter component;

  CarStateListener(ArrivalPresenter component) {
    this.component = component;
  }

  /**
   * Receives the item given to requestPlace. arrivalModel is non-null only between attachView and
   * destroy.
   */
  @Override
  public void onRouteReady(PlaceListItem placeListItem) {
    // Our view could have been detached by the time we get here, so we need to null check it.
    if (component.arrivalModel == null || placeListItem != component.carState) {
      // Results for any item other than this presenter's carState are dropped. The check compares
      // identity, not equality.
      return;
    }
    CurvularViews.unbind(component.arrivalModel);
  }
}
