package com.google.android.apps.gmm.actions.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.au.proto.TransitRequest2;

/**
 * Makes the runnables that start navigation to a place or for a request.
 */
public interface NavigationCallback {
  Runnable navigateToRequest(TransitRequest2 request);

  Runnable navigateToPlace(Place place);
}
