package com.google.android.apps.gmm.navigation.route;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.protos.navigation.routing.RouteRequest;
import com.google.protos.navigation.routing.RouteResponse;

import javax.annotation.Nullable;

/**
 * Notified with the results of a network call issued by RouteRequester when
 * a route response is processed. Useful for operations involving a RouteRequest.
 */
public interface RouteResponseListener {
  /**
   * routeResponse is never null: on error it is the default instance with requestError set; on
   * success requestError is null.
   */
  void onRouteResponse(RouteRequest routeRequest,
      RouteResponse routeResponse,
      long requestStartMillis,
      @Nullable NetworkError requestError);
}
