/*
 * Replaces the pending directions request of the callback with one built for the given trip, after
 * popping the back stack, and attaches the navigation fragment to its host again when a
 * destination is given. The trip is rewritten only when it has more than two waypoints and a
 * destination is known, and the request context records whether that happened.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.RouteFetcher;
import com.google.android.apps.gmm.directions.loader.RouteUtils;
import com.google.android.apps.gmm.map.routing.trip.Trip;

/**
 * Clears the back stack, issues a new directions request for the given trip and, if a destination
 * is given, attaches the fragment to the host again.
 */
final class RouteRequestRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final BaseFragmentActivity contentFragment;
  private final Trip routePath;
  private final Place destination;
  private final DirectionsApi directionsCallback;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;
    BaseFragmentActivity contentFragment = this.contentFragment;
    Trip routePath = this.routePath;
    Place destination = this.destination;
    DirectionsApi directionsCallback = this.directionsCallback;

    contentFragment.fragmentStack.fragmentManager.popBackStack(null, 1);
    Trip wrappedTrip = routePath;
    // Stays false unless the waypoints are adjusted below; it then sets both context flags that
    // follow.
    boolean modifiedByClient = false;
    // Trips with more than two waypoints are adjusted when a destination is known.
    if (wrappedTrip != null && wrappedTrip.waypoints.length > 2 && destination != null) {
      // For example, three waypoints with a destination are adjusted and flagged, while two
      // waypoints, a missing destination or a null trip pass through unchanged with the flag
      // false.
      wrappedTrip = RouteUtils.adjustWaypoints(wrappedTrip);
      modifiedByClient = true;
    }
    RouteFetcher fetcher = DirectionsRequests.forTrip(wrappedTrip);
    fetcher.optimized = true;
    fetcher.context = fetcher.context.withTripModified(modifiedByClient);
    fetcher.context = fetcher.context.withWaypointsRewritten(modifiedByClient);
    // Marked fresh on every run, whatever the trip.
    fetcher.context = fetcher.context.withFreshRequest(true);
    // The new request is built on top of the callback's current one and then set back on it.
    directionsCallback.setRequest(fetcher.build(directionsCallback.getRequest()));

    if (destination != null) {
      fragment.onFragmentAttached(contentFragment);
    }
  }

  RouteRequestRunnable(
      GuidedNavFragment fragment, BaseFragmentActivity contentFragment, Trip routePath,
      Place destination, DirectionsApi directionsCallback) {
    this.fragment = fragment;
    this.contentFragment = contentFragment;
    this.routePath = routePath;
    this.destination = destination;
    this.directionsCallback = directionsCallback;
  }
}
