/*
 * Keeps the host in step with navigation state: each initial or changed state updates route
 * selection and route options and is stored on the host. On changes it also rebuilds destinations
 * from the trip's waypoints when they differ, forwarding the current leg's route to the progress
 * listener, and posts a DelayedRefreshTask when a reroute starts or when reroute info disappears.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.RouteStateSubscriber;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ba;

/**
 * Receives notification of route state changes.
 */
final class RouteStateListener implements RouteStateSubscriber {

  public final GuidedNavController host;

  RouteStateListener(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void onStateInitialized(NavigationState navigationState) {
    host.updateRouteSelection(navigationState);
    host.refreshRouteOptions(navigationState);
    this.host.navigationState = navigationState;
    if (host.routeProgressListener != null && navigationState.rerouteInfo != null) {
      host.routeProgressListener
          .onRouteUpdated(navigationState.rerouteInfo.progress
              .legStates[navigationState.rerouteInfo.progress.legIndex.value()].route);
    }
  }

  @Override
  public final void onStateChanged(NavigationState newState, NavigationState oldState) {
    // Changes must arrive on the UI thread; the check runs before any host state is touched.
    ThreadType.UI_THREAD.checkCurrent(true);

    host.guidedNavComponent.updateState(newState, oldState);

    host.updateRouteSelection(newState);
    host.refreshRouteOptions(newState);
    this.host.navigationState = newState;

    Trip newTrip = this.host.navigationState.trip;
    if (newTrip != null) {
      Waypoint[] waypoints = newTrip.waypoints;
      // Destinations are compared with waypoints from index 1 on, so a trip with four waypoints
      // matches three destinations; a count or featureId mismatch triggers a rebuild.
      boolean sizeChanged = host.destinations.size() != (waypoints.length - 1);
      boolean destinationsChanged = false;
      if (sizeChanged) {
        destinationsChanged = true;
      } else {
        for (int i = 0; i < host.destinations.size(); i++) {
          if (!ba.a(host.destinations.get(i).waypoint.featureId,
              waypoints[i + 1].featureId)) {
            destinationsChanged = true;
            break;
          }
        }
      }
      if (destinationsChanged) {
        host.destinations =
            PlaceListItem.fromRouteWaypoints(newTrip, host.uiContext.context.getResources());
        if (host.routeProgressListener != null && host.navigationState.rerouteInfo != null) {
          host.routeProgressListener
              .onRouteUpdated(host.navigationState.rerouteInfo.progress
                  .legStates[host.navigationState.rerouteInfo.progress.legIndex.value()].route);
        }
      }
    }
    // Refreshes once when a reroute starts or when the reroute info goes away.
    if (newState.rerouteInfo != null) {
      // A state with reroute info refreshes only when rerouting has just begun, not when the old
      // state was already rerouting.
      if (!newState.rerouteInfo.rerouting) {
        return;
      }
      if (oldState != null && oldState.rerouteInfo != null && oldState.rerouteInfo.rerouting) {
        return;
      }
    } else if (oldState != null && oldState.rerouteInfo == null) {
      // Returns when both states lack reroute info; with no old state, or one that had reroute
      // info, the refresh is posted.
      return;
    }
    host.mainHandler.post(new DelayedRefreshTask(this));
  }
}
