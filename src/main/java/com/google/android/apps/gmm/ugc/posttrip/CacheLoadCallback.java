/*
 * Hands the result of a route request back to PostTripCache. On success, the reply is cast to
 * RouteResponse and stored under the location given at construction, which also wakes any
 * callbacks waiting on that location. On failure nothing is stored, so those callbacks stay
 * registered until a later fetch succeeds.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.entity.LatLngPoint;
import com.google.serviceapi.client.proto.RouteResponse;

/**
 * Callback for when a route request is completed.
 */
final class CacheLoadCallback implements RpcCallback {

  private final PostTripCache owner;

  private final LatLngPoint location;

  CacheLoadCallback(PostTripCache owner, LatLngPoint location) {
    this.owner = owner;
    this.location = location;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    RouteResponse routeResponse = (RouteResponse) response;
    owner.putResponse(location, routeResponse);
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // Errors are ignored.
  }
}
