/*
 * Sends a place-details RPC built from the TransitRequest and routes its outcome to a new
 * PlaceDetailsResponseListener on the UI thread.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.place.details.PlaceDetailsRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.mobile.proto.client.TransitRequest;

final class PlaceDetailsActionTask implements Runnable {

  private final PlaceCardActionFactory owner;
  private final TransitRequest request;

  PlaceDetailsActionTask(PlaceCardActionFactory owner, TransitRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void run() {
    // The wrapper is built with a null second argument, and only its request field is sent.
    PlaceDetailsRequest placeDetailsRequest = new PlaceDetailsRequest(request, null);
    owner.networkProvider.get().send(
        placeDetailsRequest.request,
        new PlaceDetailsResponseListener(),
        ThreadType.UI_THREAD);
  }
}
