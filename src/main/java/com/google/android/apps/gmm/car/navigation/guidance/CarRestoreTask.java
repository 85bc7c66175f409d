/*
 * Finishes a restore once a location fix is available. It either resumes the loaded trip directly
 * or has a RouteRequestManager fetch a route for the first destination. CarRestoreNotifier creates
 * it with the destination list, the converted trip and the waypoints after the first. It runs
 * either immediately or from the tracker's pending listeners.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.gmm.car.directions.LocationListener2;
import com.google.android.apps.gmm.car.directions.LocationSource;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.ListItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.savedroute.RouteChecks;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.au.proto.TimeoutMessage;
import com.google.common.c.en;
import com.google.common.logging.LoggedEventType;
import com.google.maps.protos.directions.common.TravelMode;

/** Resumes the restored route once a location is known. */
final class CarRestoreTask implements LocationListener2 {
  public final CarNavigationResumer resumer;
  /**
   * Destination items; the first one is the item the trip is attached to, or the item a route is
   * fetched for.
   */
  public final en routeInfos;
  public final Trip route;
  /**
   * The trip's waypoints after the first, passed to fetchRoute when the trip cannot be used as
   * loaded.
   */
  private final en steps;

  CarRestoreTask(
      CarNavigationResumer resumer,
      en routeInfos,
      Trip route,
      en steps) {
    this.resumer = resumer;
    this.routeInfos = routeInfos;
    this.route = route;
    this.steps = steps;
  }

  @Override
  public final void onLocationChanged(LocationFix fix) {
    final RouteRequestManager requestManager = resumer.restoreStates.a();
    final PlaceListItem item = (PlaceListItem) routeInfos.get(0);
    final Trip route = this.route;
    if (fix == null) {
      throw new NullPointerException();
    }
    boolean onRoute;
    // Only a DRIVE leg at the selected route index is tested against the fix. Any other mode goes
    // straight to a new fetch.
    if (route.getTravelModeForLeg(route.routeData.details.selectedIndex) == TravelMode.DRIVE) {
      TimeoutMessage restoreParameters = resumer.networkClientProvider.get()
          .getNavigationParameters().proto.navRestoreParameters;
      // timeoutMs comes from the server's restore parameters, or from the default instance when
      // that message is absent.
      onRoute = RouteChecks.isLocationOnRoute(
          route, fix,
          (restoreParameters == null ? TimeoutMessage.DEFAULT_INSTANCE : restoreParameters)
              .timeoutMs,
          resumer.context);
    } else {
      onRoute = false;
    }
    if (onRoute) {
      requestManager.attachRouteFetcher(item, fix, this.route);
      // If attaching the trip left the item READY, the restored routes are shown at the selected
      // index, the loading notification is cancelled, and the tracker hold is released.
      if (item.getStatus() == ListItemState.READY) {
        resumer.loggerProvider.get().logEvent(LoggedEventType.NAV_RESTORE_STARTED, null);
        resumer.navigationSession.showRoutes(
            routeInfos, this.route.routeData.details.selectedIndex, null);
        NotificationManager notificationManager =
            (NotificationManager) resumer.context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NotificationTypeIds.navRestore);
        LocationSource tracker = resumer.restoreTracker;
        tracker.trackingCount--;
        if (tracker.trackingCount == 0) {
          tracker.eventBus.unregister(tracker.callback);
        }
        return;
      }
    }
    // Reached when the fix is off route, the mode is not DRIVE, or the item is not READY. The
    // manager is registered and fetches a route for the first item through the remaining
    // waypoints, reporting to a NavStartCallback.
    requestManager.register();
    requestManager.fetchRoute(
        item,
        steps,
        null,
        new NavStartCallback(this, requestManager));
  }
}
