/*
 * Handles the online response. A success is stored and delivered right away through
 * deliverOnlineResult, which also cancels the offline call. A failure is only recorded until the
 * offline side has finished too, so an offline result can still be delivered in place of the
 * error.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

final class OnlineCallback implements RpcCallback<TransitRequest2, TransitItinerary> {

  private final PlaceFetchRequest request;

  OnlineCallback(PlaceFetchRequest request) {
    this.request = request;
  }

  @Override
  public final void onSuccess(NetRequest<? extends TransitRequest2> request_, TransitItinerary it) {
    synchronized(request) {
      if (!request.cancelled) {
        request.onlineResult = it;
        // There is no wait for the offline side, because deliverOnlineResult always prefers a
        // non-null online result.
        request.deliverOnlineResult();
      }
    }
  }

  @Override
  public final void onFailure(NetRequest<? extends TransitRequest2> request_, RequestError requestError) {
    synchronized(request) {
      if (!request.cancelled) {
        request.onlineResponse = requestError;
        // Deliver only once the offline request has finished too.
        if (request.offlineResult != null || request.offlineResponse != null) {
          request.deliverOnlineResult();
        }
      }
    }
  }
}
