/*
 * Collects the answer to the call sent through offlineStore while the network is usable, storing
 * it in onlineResult or onlineRequest on the shared PlaceFetchRequest. It delivers at once only if
 * the requestQueue call has already answered. Otherwise StreamCallback or a deadline timer
 * finishes the request.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;

final class NetworkCallback implements RpcCallback<RouteRequest5, RouteSet> {

  public final PlaceFetchRequest request;

  NetworkCallback(PlaceFetchRequest request) {
    this.request = request;
  }

  @Override
  public final void onFailure(NetRequest<RouteRequest5> netRequest, RequestError result) {
    synchronized (request) {
      if (!request.paused) {
        request.onlineRequest = result;
        // With no requestQueue answer yet, the error is only stored; StreamCallback delivers once
        // its own call answers.
        if (request.offlineResult != null || request.offlineRequest != null) {
          request.deliverResult();
        }
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest<RouteRequest5> netRequest, RouteSet result) {
    synchronized (request) {
      if (!request.paused) {
        request.onlineResult = result;
        if (request.offlineResult != null || request.offlineRequest != null) {
          request.deliverResult();
        } else if ((request.onlineResult.flags & 1) != 0) {
          // Time left is clamped at zero: deadline 5000 and now 4200 give 800; now 5300 gives 0,
          // so the delivery runs without delay.
          long delay = Math.max(request.deadline - request.clock.now(), 0L);
          request.retryTimer = new CancellableRunnable(new DeadlineRunnable(this));
          request.scheduler
              .executeDelayed((Runnable) request.retryTimer, request.priority, delay);
        }
      }
    }
  }
}
