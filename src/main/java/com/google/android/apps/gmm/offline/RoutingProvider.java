/*
 * Supplies the routing engine for the owner's current instance. It creates the engine on the first
 * call and caches it on the owner until updateSettings clears it.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.common.a.cu;

final class RoutingProvider implements cu<OfflineRouteResolver> {
  private final OfflineComponentImpl owner;

  RoutingProvider(OfflineComponentImpl owner) {
    this.owner = owner;
  }

  private OfflineRouteResolver loadRouting() {
    // The owner's lock keeps creation from racing with an instance swap, so the engine matches the
    // snapshot read here.
    synchronized (owner) {
      if (null == owner.routingEngine) {
        // Make sure the search instance exists first.
        owner.getSearchEngine();
        owner.routingEngine =
            owner
                .componentProvider
                .get()
                .getRoutingInstance(owner.settings.getInstanceId(), owner.settings.getStatus());
      }
      return owner.routingEngine;
    }
  }

  @Override
  public OfflineRouteResolver a() {
    return loadRouting();
  }
}
