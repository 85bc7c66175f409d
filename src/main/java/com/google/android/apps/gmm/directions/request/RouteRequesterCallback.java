/*
 * Translates the RPC outcome of a route request into the FutureCallback<StepList> given to
 * RouteRequester. A response whose value case is 2 carries a list of points and always ends in
 * onFailure; any other response is passed on through onSuccess as a StepList. Failed calls become
 * RouteNetworkException, except those equal to RequestError.CANCELED, which are dropped.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.android.apps.gmm.directions.api.ExtendedRouteException;
import com.google.android.apps.gmm.directions.api.NoRouteException;
import com.google.android.apps.gmm.directions.api.RouteNetworkException;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.fuel.Coordinates2;
import com.google.maps.fuel.Direction;
import com.google.maps.fuel.Notification2;
import com.google.maps.fuel.PointList;
import com.google.maps.transit.steps.StepList;

final class RouteRequesterCallback implements RpcCallback {
  private final FutureCallback<StepList> callback;

  RouteRequesterCallback(FutureCallback<StepList> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    Notification2 responseBody = (Notification2) response;
    int valueCase = responseBody.valueCase;
    if (valueCase == 2) {
      PointList pointList =
          valueCase == 2 ? (PointList) responseBody.value : PointList.DEFAULT_INSTANCE;
      RuntimeException error = null;
      // Scans for the first point whose direction is EXTENDED, which yields
      // ExtendedRouteException. If no point matches, including when the list is empty, the result
      // is NoRouteException. A direction number of 0 counts as STANDARD.
      for (Coordinates2 coordinates2 : pointList.points) {
        int direction = Direction.forNumber(coordinates2.y);
        if (direction == 0) {
          direction = Direction.STANDARD;
        }

        if (direction == Direction.EXTENDED) {
          error = new ExtendedRouteException();
          break;
        }
      }

      if (error == null) {
        error = new NoRouteException();
      }

      callback.onFailure(error);
    } else {
      // Value case 1 holds the StepList. Any case other than 1 or 2 passes
      // StepList.DEFAULT_INSTANCE to onSuccess rather than failing.
      StepList transitRequest =
          valueCase == 1
              ? (StepList) responseBody.value
              : StepList.DEFAULT_INSTANCE;
      callback.onSuccess(transitRequest);
    }
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // Errors equal to RequestError.CANCELED are not forwarded, so the callback hears nothing for
    // such calls.
    if (!error.equals(RequestError.CANCELED)) {
      callback.onFailure(new RouteNetworkException());
    }
  }
}
