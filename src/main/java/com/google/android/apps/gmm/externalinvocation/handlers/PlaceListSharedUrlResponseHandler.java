/*
 * Opens a place list from a shared URL: createRunnable ignores the intent and passes
 * response.mapImage, or the default GmmResponse when it is null, to PlaceListSharedUrlCallback and
 * returns its Runnable.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.maps.fuel.GmmResponse;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;

/**
 * Handler for open place list from shared url E.I. invocations.
 */
public final class PlaceListSharedUrlResponseHandler implements ExternalInvocationHandler {

  private final PlaceListSharedUrlCallback callback;

  public PlaceListSharedUrlResponseHandler(PlaceListSharedUrlCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_PLACE_LIST_SHARED_URL;
  }

  @Override
  public Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response) {
    // No presence bit is checked, so a response without mapImage still proceeds with the default
    // instance rather than throwing.
    return callback.showPlaceListSharedUrl(
        (response.mapImage == null) ? GmmResponse.DEFAULT_INSTANCE : response.mapImage);
  }
}
