/*
 * Routes bus events to a RoadGraphCache by the subId chosen at construction; the payload must be
 * that cache. Case 0 applies a reroute's route details as the map style. Case 1 works out whether
 * navigation is active, clears the style when it is not, and updates the navigating flag. Case 2
 * sets pendingLevel from the server's paint version range. Cases 1 and 2 change state and call
 * drainListeners under the cache's lock, then run the returned callbacks after releasing it.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.maps.render.config.Range;

import java.util.List;

public final class SwitchingSubscriber<T>
    extends TypedEvent<T> {
  public SwitchingSubscriber(int subId, Class<?> eventType, T payload) {
    super(eventType, payload);
    this.subId = subId;
  }

  private final int subId;

  @Override
  public final void onEvent(Object event) {
    switch (subId) {
      case 0:
      {
        RoadGraphCache cache = (RoadGraphCache)payload;
        com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent rerouteEvent = (com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent)event;
        cache.setMapStyle(rerouteEvent.route.details);
        break;
      }
      case 1:
      {
        RoadGraphCache cache = (RoadGraphCache)payload;
        com.google.android.apps.gmm.navigation.service.state.NavigationTargetEvent targetEvent = (com.google.android.apps.gmm.navigation.service.state.NavigationTargetEvent)event;
        // Navigation counts as active when either a route or a destination is present.
        boolean navigating = targetEvent.route != null || targetEvent.destination != null;
        if (!navigating) {
          // setMapStyle takes the cache's lock itself, so it is called before the synchronized
          // block.
          cache.setMapStyle(RouteDetails.EMPTY);
        }
        List<Runnable> callbacks;
        synchronized(cache) {
          cache.navigating = navigating;
          callbacks = cache.drainListeners();
        }
        for (Runnable callback : callbacks) {
          callback.run();
        }
        break;
      }
      case 2:
      {
        RoadGraphCache cache = (RoadGraphCache)payload;
        com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper parameters = (com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper)event;
        List<Runnable> callbacks;
        synchronized (cache) {
          Range range = parameters.serverParameters.getPaintParameters().versionRange;
          // With no range in the parameters, the default instance's maximum becomes the pending
          // level.
          range = range == null ? Range.DEFAULT_INSTANCE : range;
          cache.pendingLevel = range.maximum;
          callbacks = cache.drainListeners();
        }
        for (Runnable callback : callbacks) {
          callback.run();
        }
        break;
      }
      // Any subId other than 0, 1 or 2 fails on the first event.
      default: throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
