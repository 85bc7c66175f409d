/*
 * Passes the offlineStore answer straight to the PlaceFetchRequest's resultCallback;
 * PlaceFetchRequest uses it as the only callback when the offline mode setting is on or no network
 * is available. It locks on the PlaceFetchRequest, the same monitor as that class's synchronized
 * methods. It sets paused before delivering, so a second callback or a later cancel finds nothing
 * left to do.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;

final class CacheOnlyCallback implements RpcCallback<RouteRequest5, RouteSet> {

  private final PlaceFetchRequest request;

  CacheOnlyCallback(PlaceFetchRequest request) {
    this.request = request;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError result) {
    synchronized (request) {
      if (!request.paused) {
        request.paused = true;
        NetworkEventLogger eventLogger = request.cancelable;

        NetworkError errorCode = result.errorCode;
        // Only error codes in CONNECTIVITY_FAILURE_TYPES add to the logger's request count; the
        // error is forwarded either way, with a null RouteSet.
        if (com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger
            .CONNECTIVITY_FAILURE_TYPES.contains(errorCode)) {
          eventLogger.logRequestCount();
        }

        request.resultCallback.onResponse(null, result.errorCode);
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest, RouteSet result) {
    synchronized (request) {
      if (!request.paused) {
        request.paused = true;
        request.resultCallback.onResponse(result, null);
      }
    }
  }
}
