/*
 * Completes a sendRouteRequest call. On success it attaches the returned place to the list item
 * when the reply carries one; on failure it leaves the item as it was. Either way it then passes
 * the item to the PlaceCallback, if one was given.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routing.PlaceCallback;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.api.FullResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.api.ServerCall;
import com.google.au.proto.api.PlaceData;
import com.google.au.proto.api.ServerReply;

/**
 * Handle successful and failed place details lookups.
 */
final class PlaceDetailsCallback implements FullResponseCallback {
  private final PlaceCallback routeCallback;
  private final PlaceListItem placeListItem;

  PlaceDetailsCallback(PlaceListItem placeListItem,
      PlaceCallback callback) {
    this.placeListItem = placeListItem;
    this.routeCallback = callback;
  }

  @Override
  public void onFailure(ServerCall req,
      RequestError e) {
    NetworkError s = e.networkError;
    // Fire original callback.
    PlaceCallback callback = routeCallback;
    // A null callback, which sendRouteRequest allows, means the result is dropped.
    if (callback != null) {
      callback.onPlaceResolved(placeListItem);
    }
  }

  @Override
  public void onResponse(ServerCall request, Object response) {
    ServerReply reply = (ServerReply) response;
    // Bit 4 marks the place field as present. Without it the item keeps its existing place and is
    // still reported.
    if ((reply.bitField & 4) == 4) {
      placeListItem.setPlace(new PlaceMarkBuilder()
          .fromProto(reply.place == null ? PlaceData.DEFAULT_INSTANCE : reply.place)
          .build());
    }
    // Fire original callback.
    PlaceCallback callback = routeCallback;
    if (callback != null) {
      callback.onPlaceResolved(placeListItem);
    }
  }
}
