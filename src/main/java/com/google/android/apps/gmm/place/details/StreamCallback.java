/*
 * Collects the answer to the call sent through requestQueue, storing it in offlineResult or
 * offlineRequest on the shared PlaceFetchRequest under that object's lock.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;

final class StreamCallback implements RpcCallback<RouteRequest5, RouteSet> {

  private final PlaceFetchRequest request;

  StreamCallback(PlaceFetchRequest response) {
    this.request = response;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError result) {
    synchronized (request) {
      if (!request.paused) {
        request.offlineRequest = result;
        // A failure is delivered only once the offlineStore side has answered, since deliverResult
        // may still use an onlineResult with bit 1 set.
        if (request.onlineResult != null || request.onlineRequest != null) {
          request.deliverResult();
        }
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest, RouteSet result) {
    synchronized (request) {
      if (!request.paused) {
        request.offlineResult = result;
        // deliverResult prefers offlineResult over everything else, so a success is delivered at
        // once.
        request.deliverResult();
      }
    }
  }
}
