/*
 * Answers place requests for CarSearchController2 by matching a finished NetRequest to its pending
 * route state. handleResult takes the request's Waypoint out of requestPlaces and then that
 * waypoint's LocationRequest2 out of placeStates, so a second answer for the same request finds
 * nothing and does nothing. A success stores the Place on carInfo, and a failure leaves carInfo
 * unchanged. Either way the route callback, if set, receives carInfo.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.directions.LocationRequest2;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;

/**
 * Simple callback for {@link CarSearchController2}.
 */
final class PlaceRequestCallback implements LoadOptions {

  private final CarSearchController2 pendingRequests;

  PlaceRequestCallback(CarSearchController2 pendingRequests) {
    this.pendingRequests = pendingRequests;
  }

  @Override
  public final void onSuccess(NetRequest request, Place result) {
    handleResult(request, result);
  }

  @Override
  public final void onFailure(NetRequest request, Place result, NetworkError error) {
    handleResult(request, null);
  }

  private final void handleResult(NetRequest request, @f.a.a_2 Place result) {
    LocationRequest2 route;
    // Both maps must hold the entries; a missing waypoint or route drops the answer without
    // notifying anyone.
    Waypoint waypoint =
            pendingRequests.requestPlaces.remove(request);
    if (waypoint != null) {
      route = pendingRequests.placeStates.remove(waypoint);
    } else {
      route = null;
    }
    if (route != null) {
      if (result != null) {
        route.carInfo.setPlacemark(result);
      }
      RouteCallback routeCallback = route.location;
      if (routeCallback != null) {
        routeCallback.onRouteReady(route.carInfo);
      }
    }
  }
}
