/*
 * Handles the answer to a station-departures call sent by RouteRequesterImpl and passes the
 * outcome to the bj callback. A success status passes on the response result, another status
 * passes an exception, and a failed call passes a Throwable. Both methods clear the owner's
 * pendingRequest in a finally block. A cancelled failure returns earlier and leaves pendingRequest
 * to RouteRequesterImpl.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.transit.StationDeparturesResponse;
import com.google.common.util.a.bj;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitFeatureFlags;

final class RouteResponseCallback implements RpcCallback {
  private final bj<TileDetails> callback;
  private final RouteRequesterImpl owner;

  RouteResponseCallback(RouteRequesterImpl owner, bj<TileDetails> callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError err) {
    // Checks the thread the call was sent with, since pendingRequest is also read and written from
    // RouteRequesterImpl.
    ThreadType.UI_THREAD.verifyOnThread(true);
    // A cancelled call is ignored without touching pendingRequest; the cancelling code has already
    // cleared or replaced it.
    if (err.equals(RequestError.CANCELED)) {
      return;
    }
    try {
      NetworkError networkError = err.errorCode;
      Throwable t = new Throwable();
      callback.a(t);
    } finally {
      // The finally block clears the field even if the callback throws, so a later onResult is not
      // dropped.
      owner.pendingRequest = null;
    }
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    StationDeparturesResponse departures = (StationDeparturesResponse) response;
    ThreadType.UI_THREAD.verifyOnThread(true);
    try {
      // An unrecognized status (0) counts as SECOND_VALUE.
      int flag = TransitFeatureFlags.forNumber(departures.status);
      flag = flag != 0 ? flag : TransitFeatureFlags.SECOND_VALUE;
      // FIRST_VALUE passes the result, or TileDetails.DEFAULT_INSTANCE when the result is null, so
      // the callback never receives null.
      if (flag == TransitFeatureFlags.FIRST_VALUE) {
        callback.a_(departures.result == null ? TileDetails.DEFAULT_INSTANCE : departures.result);
      } else {
        flag = TransitFeatureFlags.forNumber(departures.status);
        flag = flag != 0 ? flag : TransitFeatureFlags.SECOND_VALUE;
        // THIRD_VALUE maps to DirectionsApiException; every other status, including SECOND_VALUE
        // and unrecognized ones, gets a plain Throwable.
        if (flag == TransitFeatureFlags.THIRD_VALUE) {
          callback.a(new DirectionsApiException());
        } else {
          int paramFlag = TransitFeatureFlags.forNumber(departures.status);
          callback.a(new Throwable());
        }
      }
    } finally {
      owner.pendingRequest = null;
    }
  }
}
