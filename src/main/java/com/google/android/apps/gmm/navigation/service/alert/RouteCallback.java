/*
 * Acts as the media-router callback that moves a MediaRouteController through its RoutingState
 * steps when a route is reported. A pending switch to the speakers becomes routed and fires
 * onRouted. A pending restore becomes not routed, fires onUnrouted and drops the saved route.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Advances the routing state of a {@link MediaRouteController} when the media router reports a
 * route change.
 */
final class RouteCallback extends android.support.v7.e.o {

  private final MediaRouteController controller;

  RouteCallback(MediaRouteController controller) {
    this.controller = controller;
  }

  @Override
  public void a(android.support.v7.e.x route) {
    MediaRouteController controller = this.controller;
    switch (controller.routingState) {
      case NOT_ROUTED:
        break;
      case ROUTING_TO_PREVIOUS_AUDIO_ROUTE: {
        controller.routingState = RoutingState.NOT_ROUTED;
        AudioRouterListener listener = controller.listener;
        if (listener != null) {
          listener.onUnrouted();
        }
        controller.previousRoute = null;
        break;
      }
      // While audio is on the speakers, a route reported here replaces the saved route, so
      // restorePreviousRoute returns to this one instead.
      case ROUTED_TO_DEVICE_SPEAKERS: {
        controller.previousRoute = route;
        break;
      }
      case ROUTING_TO_DEVICE_SPEAKERS: {
        controller.routingState = RoutingState.ROUTED_TO_DEVICE_SPEAKERS;
        AudioRouterListener listener = controller.listener;
        if (listener != null) {
          listener.onRouted();
        }
        break;
      }
      default:
        Logger.logMessage(
            "Invalid routing state: %s",
            controller.routingState);
        break;
    }
  }
}
