/*
 * Receives an asynchronous place result for its controller and stores it as the destination. If a
 * model is bound, it also rebinds that model's place card and actions to the new place.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * A callback for asynchronous place requests.
 */
final class PlaceDetailsListener implements RouteCallback {
  private final DestinationInfoController controller;

  PlaceDetailsListener(DestinationInfoController controller) {
    this.controller = controller;
  }

  @Override
  public final void onRouteReady(PlaceListItem place) {
    DestinationInfoController controller = this.controller;
    controller.destination = place;
    DestinationInfoModelImpl model = controller.model;
    // With no model bound, only destination changes, so the fuller place is used the next time a
    // model is built.
    if (model != null) {
      model.placeCard.bindPlace(place);
      model.placeActions.bindPlace(place);
      CurvularViews.unbind(model);
    }
  }
}
