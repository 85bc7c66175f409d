/*
 * Guided navigation session for a known Trip. The list constructor takes the trip from the first
 * item's directionsFetcher, and the other constructor takes it directly. start() asks the
 * navigation service for GUIDED_NAV on that trip at the given step index. notifyDone() passes the
 * stored items to the route-steps listener once NavStateListener sees guided mode. stop() runs the
 * dismiss callback when RouteCallbacks.onStop fires after the readiness wait expires.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.RouteStepsListener;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceState;
import com.google.android.apps.gmm.navigation.service.api.NavigationStateParams;
import com.google.common.c.en;

/**
 * Guided navigation along a trip, either from a list of route items or from a given trip.
 */
final class DirectionsNavSession implements NavSession {
  private final CarNavigationController controller;
  private final en<PlaceListItem> items;
  private final Trip trip;
  private final int index;
  @f.a.a_2
  private final DismissListener dismissListener;
  private final RouteStepsListener listener;

  public DirectionsNavSession(CarNavigationController controller, en<PlaceListItem> items,
      int index, RouteStepsListener listener, DismissListener dismissListener) {
    this.controller = controller;
    this.items = items;
    this.index = index;
    // Only the first item supplies the trip. A missing fetcher or a response without a trip throws
    // NullPointerException here, before the controller can store the session.
    PlaceListItem item = items.get(0);
    DirectionsResponse response = item.directionsFetcher;
    Trip result = null;
    if (response != null) {
      if (response.hasTrip()) {
        result = item.directionsFetcher.getTrip();
      }
    }

    if (result == null) {
      throw new NullPointerException();
    }
    this.trip = result;

    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    // May be null, in which case stop() does nothing.
    this.dismissListener = dismissListener;
  }

  public DirectionsNavSession(CarNavigationController controller, Trip trip, int index,
      RouteStepsListener listener, DismissListener dismissListener) {
    this.controller = controller;
    this.items = en.c();
    if (trip == null) {
      throw new NullPointerException();
    }
    this.trip = trip;
    this.index = index;

    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    // The dismiss listener argument is not kept, so stop() has no callback to run for sessions
    // built from a trip.
    this.dismissListener = null;
  }

  @Override
  public void start() {
    // navServiceProvider is a dagger Lazy, so this get() may be what first creates the service.
    NavigationServiceProvider navService = controller.navServiceProvider.get();
    Trip route = trip;
    NavigationStateParams params = new NavigationStateParams();
    params.navigationMode = NavigationMode.GUIDED_NAV;
    if (route == null) {
      throw new NullPointerException(String.valueOf("directionsItem"));
    }
    params.route = route;
    // The step index given at construction, for example the clamped step chosen by
    // NavStartCallback.
    params.stepIndex = index;
    navService.start(new NavigationServiceState(params));
  }

  @Override
  public NavigationMode getMode() {
    return NavigationMode.GUIDED_NAV;
  }

  @Override
  public void stop() {
    DismissListener listener = this.dismissListener;
    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  public void notifyDone() {
    // Called by NavStateListener when the service reports GUIDED_NAV while this is the
    // controller's current session.
    listener.onRouteSteps(items);
  }
}
