/*
 * Delivers an offline route result after the delay chosen by onRouteFailure. It reads the
 * manager's currentRoute, which must be set, and builds a response from that route's leg, request
 * time and route point when none came back. If it wins consumeFirstRequest it posts the
 * RouteNotification, cancels the network RPC, and logs any route data to the manager's event
 * logger; if deliverRoute already won, the response goes unused.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.directions.routing.NavRoute;
import com.google.android.apps.gmm.directions.routing.RouteIdentity;
import com.google.android.apps.gmm.offline.routes.OfflineEventRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.au.proto.RouteLeg;

final class RouteResponseTask implements Runnable {

  private final RouteRequestManager manager;
  private final RouteResponse response;
  private final NetworkError status;

  @Override
  public final void run() {
    RouteRequestManager manager = this.manager;
    RouteResponse response = this.response;
    NetworkError status = this.status;
    NavRoute route = manager.currentRoute;
    if (route == null) {
      throw new NullPointerException();
    }
    if (response == null) {
      RouteLeg routeLeg = route.getRouteLeg();
      response = RouteResponse.create(
          routeLeg, route.getRequestTime(), null, manager.context,
          route.getRoutePoint(), RouteIdentity.create(routeLeg));
    }
    if (manager.consumeFirstRequest()) {
      manager.eventBus.post(new RouteNotification(manager, response, status));
      RpcCall call = manager.primaryRequest;
      if (call != null) {
        call.cancel();
      }
      // Only responses carrying route data are logged, wrapped with the clock and the offline
      // route's leg.
      if (response.routeData != null) {
        NavRoute call2 = manager.currentRoute;
        if (call2 != null) {
          OfflineEventRequest offlineEventRequest
              = new OfflineEventRequest(manager.clock, call2.getRouteLeg(),
              response.routeData.responseData);
          manager.offlineQueue.log(offlineEventRequest);
        }
      }
    }
  }

  RouteResponseTask(RouteRequestManager manager, RouteResponse response, NetworkError status) {
    this.manager = manager;
    this.response = response;
    this.status = status;
  }
}
