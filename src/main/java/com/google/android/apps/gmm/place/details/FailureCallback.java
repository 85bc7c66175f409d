/*
 * Passes the result of the offline-store request straight to the listener, marked as not offline.
 * Both paths lock the shared PlaceFetchRequest, the same monitor its synchronized methods use.
 * Both also set its cancelled flag first, so a late callback finds it set and does nothing.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

final class FailureCallback implements RpcCallback<TransitRequest2, TransitItinerary> {

  private final PlaceFetchRequest request;

  FailureCallback(PlaceFetchRequest request) {
    this.request = request;
  }

  @Override
  public final void onFailure(NetRequest<? extends TransitRequest2> request_, RequestError requestError) {
    synchronized(request) {
      // A cancelled flag already set means a result was delivered or the request was cancelled, so
      // the listener is not called again.
      if (!request.cancelled) {
        request.cancelled = true;
        NetworkError errorCode = requestError.errorCode;
        // Only errors in the connectivity failure set are counted before the listener hears about
        // the failure.
        if (NetworkEventLogger.CONNECTIVITY_FAILURE_TYPES.contains(errorCode)) {
          request.errorHandler.logRequestCount();
        }
        // A failure reaches the listener with a null result and the error code.
        request.listener.onResult(null, requestError.errorCode, false);
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest<? extends TransitRequest2> request_, TransitItinerary it) {
    synchronized(request) {
      if (!request.cancelled) {
        request.cancelled = true;
        request.listener.onResult(it, null, false);
      }
    }
  }
}
