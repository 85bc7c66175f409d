/*
 * Runs after a trip assistance state change succeeds and clears the owner's trip places by passing
 * a null update; failures are ignored and the places stay as they were.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesUpdate;
import com.google.common.util.concurrent.FutureCallback;

final class ClearPlacesCallback implements FutureCallback {

  private final TripAssistanceNotifier owner;

  ClearPlacesCallback(TripAssistanceNotifier owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object response) {
    owner.tripPlacesProvider.get().update((PersonalPlacesUpdate) null);
  }

  @Override
  public void onFailure(Throwable t) {}
}
