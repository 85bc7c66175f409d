/*
 * Single-method contract for sending a route request with the user's position and an id, answered
 * through an RpcCallback.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.apps.proto.messages.RouteRequest;
import com.google.apps.proto.messages.RouteResponse;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

public interface RequestCallback {
    void requestRoute(RouteRequest proto, LatLng2 userLatlng, int id,
            RpcCallback<RouteRequest, RouteResponse> callback);
}
