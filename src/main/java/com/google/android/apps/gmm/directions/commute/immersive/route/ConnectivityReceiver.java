/*
 * Listens for connectivity broadcasts and, once the active network is connected, re-sends the
 * controller's last route request through refreshRoute. Because the request is the same,
 * refreshRoute keeps the current route and time and only starts a new fetch.
 */
package com.google.android.apps.gmm.directions.commute.immersive.route;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.messages.ViewMode;

/** Receiver for connectivity changes. Refreshes the route request when the network is connected. */
public final class ConnectivityReceiver extends BroadcastReceiver {
  private final CommuteRouteUpdater controller;

  public ConnectivityReceiver(CommuteRouteUpdater controller) {
    this.controller = controller;
  }

  /**
   * A READY state still allows a refresh when the current route's view mode is OPTION_THREE, with
   * mode 0 read as OPTION_ONE. Any other READY route, or a READY state with no route, stops here.
   */
  @Override public final void onReceive(Context context, Intent intent) {
    if (controller.state == CommuteStates.STATE_READY) {
      Trip route = controller.currentRoute;
      if (route == null) {
        return;
      }

      int mode = ViewMode.forNumber(route.data.metadata.viewMode);
      if ((mode != 0 ? mode : ViewMode.OPTION_ONE) != ViewMode.OPTION_THREE) {
        return;
      }
    }

    // While waiting for a location, retries come from location events instead.
    if (controller.state == CommuteStates.STATE_MY_LOCATION) {
      return;
    }

    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

    // A missing network or one that is not yet connected is ignored, and a later broadcast tries
    // again.
    if (info == null || !info.isConnected()) {
      return;
    }

    CommuteRouteUpdater theRealController = controller;
    RouteRequest4 request = theRealController.routeRequest;

    if (request == null) {
      return;
    }

    theRealController.refreshRoute(request);
  }
}
