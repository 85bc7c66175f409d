/*
 * Handles the outcome of a place load for the composer. Success and error both clear its posting
 * flag and end by calling CurvularViews.unbind on it, so posting is reset whatever the outcome.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;

final class PlaceLoadCallback implements LoadOptions {

  private final ReviewComposer controller;

  PlaceLoadCallback(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void onPlaceLoaded(NetRequest request, Place item) {
    controller.posting.set(false);
    // A null place takes the same path as an error; only a real place updates the listener, the
    // place source and the composer's fields.
    if (item == null) {
      CurvularViews.unbind(controller);
    } else {
      controller.actions.onPlaceSelected(item.getFeatureId());
      controller.placeSource.setPlace(item);
      controller.refreshFromPlace();
      controller.photoPanel = null;
      CurvularViews.unbind(controller);
    }
  }

  @Override
  public void onPlaceError(NetRequest request, Place place, NetworkError error) {
    controller.posting.set(false);
    CurvularViews.unbind(controller);
  }
}
