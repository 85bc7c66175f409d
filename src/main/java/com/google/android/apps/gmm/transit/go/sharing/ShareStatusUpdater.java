/*
 * Handles one pending location-sharing request for a directions state. If the selected route is
 * under transit guidance and an account is signed in, it either starts journey sharing for the
 * time left until guidance ends, or resets sharing when the sharing manager is already active. The
 * pending flag is then cleared, so a later run with no new request does nothing.
 */
package com.google.android.apps.gmm.transit.go.sharing;

import android.content.Context;

import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.locationsharing.model.ShareType;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;

import java.util.concurrent.TimeUnit;

/**
 * Only holds references; all work happens in run, so an instance can be handed to any executor.
 */
public final class ShareStatusUpdater implements Runnable {

  private final ShareNotifier updater;
  private final DirectionsState request;
  private final Context appContext;

  public ShareStatusUpdater(ShareNotifier updater, DirectionsState request, Context appContext) {
    this.updater = updater;
    this.request = request;
    this.appContext = appContext;
  }

  @Override
  public final void run() {
    ShareNotifier updater = this.updater;
    DirectionsState rer = this.request;
    Context appContext = this.appContext;
    // Locking the directions state makes the pending check and the flag reset one step for all
    // code that also synchronizes on it, so two runs cannot both act on a single request.
    synchronized (rer) {
      if(rer.isSharingPending()) {
        // Share the guided route until its end time, or reset sharing if it is already active.
        if (updater.canShareLocation(appContext, rer)) {
          // With no signed-in account nothing is shared, but the pending flag below is still
          // cleared.
          if (updater.loginState.get().getCurrentAccount() != null) {
            if (!updater.stopNotifier.get().isActive()) {
              RouteRequest routeRequest = rer.getSession().getRouteRequest();
              Route route = null;
              Trip routeDirections = (Trip) routeRequest.getTripHolder().get();
              if (routeDirections != null) {
                // The route is resolved again the same way canShareLocation does; if that fails,
                // this throws and the pending flag stays set.
                route = routeDirections.findLegById(routeRequest.getLegId(), appContext);
              }
              if (route == null) {
                throw new NullPointerException();
              }
              long lastSearchTime = updater.transitComponent.getState().getEndTime().millis;
              long now = updater.clock.currentTimeMillis();
              lastSearchTime -= now;
              // Gives the time until guidance ends in whole seconds, floored at zero: an end
              // 600500 ms away gives 600, and an end already past gives 0.
              long millis = TimeUnit.MILLISECONDS.toSeconds(lastSearchTime);
              long diff = Math.max(0, millis);
              updater.locationSharing.get().shareJourney(route, (int) diff, ShareType.JOURNEY);
            } else {
              updater.stopNotifier.get().reset();
            }
          }
        }
        // Reached on every path except a thrown exception, including when sharing is not allowed.
        rer.setSharingPending(false);
      }
    }
  }
}
