/*
 * Free-navigation session. start() builds a disabled driving callout UI with the given waypoints,
 * or none, and starts the navigation service in FREE_NAV mode. Nothing needs finishing or
 * dismissing, so stop and notifyDone are empty.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceState;
import com.google.android.apps.gmm.navigation.service.api.NavigationStateParams;
import com.google.android.apps.gmm.navigation.ui.freenav2.CalloutUi;
import com.google.android.apps.gmm.navigation.ui.freenav.CalloutUiBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav.DefaultCalloutUiBuilder;
import com.google.maps.entity.travel.mode.TravelMode;

import java.util.Collections;
import java.util.List;

/**
 * Free navigation state.
 */
final class FreeNavSession implements NavSession {
  private final CarNavigationController controller;
  @f.a.a_2
  private final List<Waypoint> waypoints;

  public FreeNavSession(CarNavigationController controller, List waypoints) {
    this.controller = controller;
    this.waypoints = waypoints;
  }

  @Override
  public void start() {
    // The builder is seeded with an empty waypoint list so a null waypoints field still yields a
    // valid callout.
    CalloutUiBuilder calloutUiBuilder = new DefaultCalloutUiBuilder()
        .setWaypoints(Collections.emptyList())
        .setEnabled(false)
        .setTravelMode(TravelMode.DRIVE);
    List<Waypoint> waypoints = this.waypoints;
    if (waypoints != null) {
      calloutUiBuilder.setWaypoints(waypoints);
    }
    NavigationServiceProvider navService = controller.navServiceProvider.get();
    CalloutUi calloutUi = calloutUiBuilder.build();
    NavigationStateParams params = new NavigationStateParams();
    params.navigationMode = NavigationMode.FREE_NAV;
    params.calloutUi = calloutUi;
    navService.start(new NavigationServiceState(params));
  }

  @Override
  public NavigationMode getMode() {
    return NavigationMode.FREE_NAV;
  }

  /**
   * NavStateListener calls notifyDone on the current session when its mode matches, so a free
   * session must accept it and do nothing.
   */
  @Override
  public void stop() {
  }

  @Override
  public void notifyDone() {
  }
}
