/*
 * Runnable that posts a NoRequestSentEvent on the manager's event bus; fetchRoutes queues it when
 * there is no network and no offline request.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.navigation.service.events.messages.NoRequestSentEvent;

final class RerouteEventTask implements Runnable {

  private final RouteRequestManager manager;

  @Override
  public final void run() {
    manager.eventBus.post(new NoRequestSentEvent());
  }

  RerouteEventTask(RouteRequestManager manager) {
    this.manager = manager;
  }
}
