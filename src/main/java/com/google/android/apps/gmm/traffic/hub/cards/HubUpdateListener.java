/*
 * Contract through which TrafficHubManager pushes combined hub and route state.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.fuel.Response;

/**
 * Receives hub state updates from {@link TrafficHubManager}.
 */
public interface HubUpdateListener {
  /**
   * routeStatus, route and waypoint come from HubContext; response comes from HubRequestHolder.
   */
  void onHubUpdated(int hubState, int routeStatus, @f.a.a_2 Waypoint route,
                    Response response, @f.a.a_2 Trip waypoint);
}
