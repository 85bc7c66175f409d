/*
 * Bridges RPC callbacks to a single result future, so each request outcome reaches whoever waits
 * on that future.
 */
package com.google.android.apps.gmm.explore.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.TripPlan;

/** A response handler that completes a future with the response, or with a RequestException on failure. */
public final class ExploreResponseHandler implements RpcCallback {

  private final cx resultFuture;

  public ExploreResponseHandler(cx resultFuture) {
    this.resultFuture = resultFuture;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // The RequestError is wrapped rather than passed on, so waiters always see a RequestException.
    resultFuture.b(new RequestException(error));
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // A response that is not a TripPlan throws ClassCastException here, and this call then never
    // completes the future.
    TripPlan tripPlan = (TripPlan) response;
    resultFuture.b(tripPlan);
  }
}
