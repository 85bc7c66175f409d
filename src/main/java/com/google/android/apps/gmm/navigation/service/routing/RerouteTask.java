/*
 * Retry task scheduled after a failed route response; it refreshes the route from the controller's
 * last location, but only while the controller is still started.
 */
package com.google.android.apps.gmm.navigation.service.routing;

final class RerouteTask implements Runnable {

  private final RouteResponseHandler handler;

  RerouteTask(RouteResponseHandler listener) {
    this.handler = listener;
  }

  @Override
  public final void run() {
    NavigationController service = handler.navService;
    if (service.started) {
      service.refreshRoute(service.lastLocation);
    }
  }
}
