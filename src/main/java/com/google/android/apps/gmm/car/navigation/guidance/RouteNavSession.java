/*
 * Guided session for a route alert accepted during free navigation. Unlike DirectionsNavSession it
 * does not call the navigation service. start() posts a RouteRequest on the event bus for the
 * item's waypoint, with the route details and optional directions options. notifyDone() reports
 * the item to the route-steps listener. stop() runs the dismiss callback if one was given.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.RouteStepsListener;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.model.RouteRequest;
import com.google.common.c.en;
import com.google.maps.entity.routing.DirectionsOptions;

/**
 * Guided navigation on a route alert.
 */
final class RouteNavSession implements NavSession {
  private final CarNavigationController controller;
  private final PlaceListItem item;
  private final RouteDetails routeDetails;
  private final RouteStepsListener listener;
  @f.a.a_2
  private final DirectionsOptions transitSession;
  @f.a.a_2
  private final DismissListener dismissListener;

  public RouteNavSession(CarNavigationController controller, PlaceListItem item,
      RouteDetails routeDetails, DirectionsOptions transitSession, RouteStepsListener listener,
      DismissListener dismissListener) {
    this.controller = controller;
    this.item = item;
    this.routeDetails = routeDetails;
    this.transitSession = transitSession;
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    // tryShowAlert passes null here, so on that path stop() has nothing to call.
    this.dismissListener = dismissListener;
  }

  @Override
  public void start() {
    controller.eventBus.post(new RouteRequest(item.waypoint, routeDetails, transitSession));
  }

  @Override
  public NavigationMode getMode() {
    return NavigationMode.GUIDED_NAV;
  }

  @Override
  public void stop() {
    DismissListener listener = dismissListener;
    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  public void notifyDone() {
    listener.onRouteSteps(en.a(item));
  }
}
