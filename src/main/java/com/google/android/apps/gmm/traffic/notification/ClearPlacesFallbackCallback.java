/*
 * Same as the trip assistance clearing callback, but for TransitAssistanceNotifier: on success it
 * clears that owner's trip places with a null update, and on failure it does nothing.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesUpdate;
import com.google.common.util.concurrent.FutureCallback;

final class ClearPlacesFallbackCallback implements FutureCallback {

  private final TransitAssistanceNotifier owner;

  ClearPlacesFallbackCallback(TransitAssistanceNotifier owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object response) {
    owner.tripPlacesProvider.get().update((PersonalPlacesUpdate) null);
  }

  @Override
  public void onFailure(Throwable t) {}
}
