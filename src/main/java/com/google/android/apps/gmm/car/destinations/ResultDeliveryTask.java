package com.google.android.apps.gmm.car.destinations;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

/**
 * Task to deliver places from background load task to UI thread and to request updated names
 * for the places that have a feature id.
 */
final class ResultDeliveryTask implements Runnable {
  private final CarPlacesManager controller;
  private final PlacesResultCallback callback;
  private final eo placesBuilder;
  private final eo featureIdsBuilder;

  ResultDeliveryTask(CarPlacesManager controller, PlacesResultCallback callback,
      eo placeBuilder, eo featureBuilder) {
    this.controller = controller;
    this.callback = callback;
    placesBuilder = placeBuilder;
    featureIdsBuilder = featureBuilder;
  }

  @Override
  public final void run() {
    CarPlacesManager controller = this.controller;
    PlacesResultCallback callback = this.callback;
    // These are the builders filled by PlacesLoadTask. They are built here, after being posted to
    // the UI thread.
    eh placesBuilder = this.placesBuilder;
    eh featureIdsBuilder = this.featureIdsBuilder;
    // The full list is delivered before any name lookup starts, so onPlaceUpdated always follows
    // onPlacesLoaded.
    callback.onPlacesLoaded((en) placesBuilder.a());
    en featureIds = (en) featureIdsBuilder.a();
    // The search runs only if some place had a valid, not yet registered feature id.
    if (!featureIds.isEmpty()) {
      controller.placeSearcher.search(featureIds, new SearchResultHandler(controller, callback));
    }
  }

}
