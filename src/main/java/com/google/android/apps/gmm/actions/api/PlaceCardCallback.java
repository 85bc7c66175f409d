package com.google.android.apps.gmm.actions.api;

import com.google.android.apps.gmm.base.model.PlaceModel;
import com.google.mobile.proto.client.TransitRequest;

/**
 * Makes the runnables that open a place card, or fetch a place's details first.
 */
public interface PlaceCardCallback {
  Runnable fetchPlaceDetails(TransitRequest request);

  Runnable openPlaceCard(PlaceModel place);
}
