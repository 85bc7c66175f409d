/*
 * Relays a route-options RPC result to callback.b. On success, the response is cast to
 * RouteOptions and passed on. On failure, the RequestError is wrapped in a RequestException and
 * passed on instead.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.gmm.proto.RouteOptions;

/** Simple {@link RpcCallback} used to process the route options response. */
final class RouteOptionsCallback implements RpcCallback {
  private final cx callback;

  RouteOptionsCallback(cx callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // A response of any other type throws ClassCastException here, and callback.b is then not
    // called.
    RouteOptions routeOptions = (RouteOptions) response;
    callback.b(routeOptions);
  }

  @Override
  public final void onFailure(NetRequest request, RequestError requestError) {
    callback.b(new RequestException(requestError));
  }
}
