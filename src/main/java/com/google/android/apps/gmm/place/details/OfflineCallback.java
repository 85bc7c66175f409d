/*
 * Handles the offline-store response when the online request was also sent, recording the outcome
 * on the shared PlaceFetchRequest. If the online side has already finished, deliverOnlineResult
 * decides which result wins. Otherwise, a successful offline result whose lowest bitField0 bit is
 * set is held until the online deadline by a RetryTask.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

final class OfflineCallback implements RpcCallback<TransitRequest2, TransitItinerary> {

  /**
   * Public because RetryTask reaches the request through this field.
   */
  public final PlaceFetchRequest request;

  OfflineCallback(PlaceFetchRequest request) {
    this.request = request;
  }

  @Override
  public final void onSuccess(NetRequest<? extends TransitRequest2> request_, TransitItinerary it) {
    synchronized(request) {
      if (!request.cancelled) {
        request.offlineResult = it;
        // Either online field being non-null means the online call has finished, whether it
        // succeeded or failed.
        if (request.onlineResult != null || request.onlineResponse != null) {
          request.deliverOnlineResult();
        } else if ((request.offlineResult.bitField0 & 1 ^ 1) == 0) {
          // Wait for the online result until the deadline, then deliver the offline one.
          long delayMs = Math.max(request.deadlineMs - request.clock.now(), 0);
          // Example: a deadline 1000 ms after now gives a delay of 1000, and a passed deadline
          // clamps to 0. If the online result is delivered first, the cancelled flag is set and
          // deliverOfflineResult returns without doing anything.
          request.scheduler.schedule(new RetryTask(this), request.uiExecutor, delayMs);
        }
      }
    }
  }

  @Override
  public final void onFailure(NetRequest<? extends TransitRequest2> request_, RequestError requestError) {
    synchronized(request) {
      if (!request.cancelled) {
        request.offlineResponse = requestError;
        // Deliver only once the online request has finished too.
        if (request.onlineResult != null || request.onlineResponse != null) {
          request.deliverOnlineResult();
        }
      }
    }
  }
}
