/*
 * Opens labeled places for a labeled-places invocation: createRunnable ignores both the intent and
 * the response and returns whatever LabeledPlacesCallback.openLabeledPlaces produces.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;

/**
 * Handler for labeled places E.I. invocations.
 */
public final class LabeledPlacesResponseHandler implements ExternalInvocationHandler {

  private final LabeledPlacesCallback callback;

  public LabeledPlacesResponseHandler(LabeledPlacesCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_LABELED_PLACES;
  }

  @Override
  @f.a.a_2
  public Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response) {
    // No field of the response is checked, so this handler never throws
    // ExternalInvocationException.
    return callback.openLabeledPlaces();
  }
}
