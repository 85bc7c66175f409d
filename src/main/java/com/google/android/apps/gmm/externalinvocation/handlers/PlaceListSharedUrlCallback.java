package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.maps.fuel.GmmResponse;

/**
 * Callback for external invocation handlers.
 */
public interface PlaceListSharedUrlCallback {

  /**
   * url is never null when called from PlaceListSharedUrlResponseHandler.
   */
  Runnable showPlaceListSharedUrl(GmmResponse url);

}
